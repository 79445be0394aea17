/*
 * Holds a string status paired with an integer waiting time.
 */
package com.star.moki.bean

data class LinkMicBean(
    val status: String,
    val waitSpeechTime: Int
)
