/*
 * Wraps one resource string and is Serializable, so it can be passed in Intent extras or Bundles.
 */
package com.star.moki.bean

import java.io.Serializable

data class Video(
    val resource: String

) : Serializable
