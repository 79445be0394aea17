/*
 * Two fixed codes, each a singleton object holding its integer.
 */
package app.model

import java.io.Serializable

sealed class CodeType(val code: Int) : Serializable {
    object CodeTypeOne : CodeType(1)
    object CodeTypeTwo : CodeType(2)
}
