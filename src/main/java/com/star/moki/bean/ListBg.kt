/*
 * Serializable pair of an integer type code and a resource string.
 */
package com.star.moki.bean

import java.io.Serializable

data class ListBg(
    val type: Int,
    val resource: String,
): Serializable
