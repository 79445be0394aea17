/*
 * Mutable holder whose defaults let it be built empty and filled in later.
 */
package com.star.moki.model

import androidx.annotation.Keep

@Keep
data class Status(
    var type: String? = null,
    var status: String? = null,
    var time: Int = 0
)
