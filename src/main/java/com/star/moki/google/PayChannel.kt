/*
 * Enumerates pay channels by string value; Google carries "default".
 */
package com.star.moki.google

import androidx.annotation.Keep

@Keep
enum class PayChannel(val value: String) {
    Google("default"),
    ;


    companion object
}
