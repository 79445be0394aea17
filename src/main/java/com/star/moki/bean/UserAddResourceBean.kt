/*
 * Immutable resource entry, where id defaults to 0 when a caller omits it.
 */
package com.star.moki.bean

data class UserAddResourceBean(
    val resource: String,
    val sort: Int,
    val type: String,
    val id:Long=0
)
