/*
 * Captures the String type for Gson through TypeToken's anonymous-subclass mechanism.
 */
package com.star.moki.dialog

import com.google.gson.reflect.TypeToken

class DelayLaunchPushLikeToken : TypeToken<String>()
