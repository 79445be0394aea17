/*
 * Bundles call ids, flags, call info and source markers into a Parcelable for passing between
 * Android components.
 */
package app.model

import android.os.Parcelable

import analytics.CallEventSource

import com.star.moki.model.CallInfo

import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so callers may build an empty instance and set fields later.
 */
@Parcelize
data class LocalCallIncomingData(
    var targetId: String? = "",
    var isNotification: Boolean = false,
    var isPopWindow: Boolean = false,
    var isCalling: Boolean = false,
    var channelId: String? = "",
    var callInfo: CallInfo? = null,
    var callSourceType: CallSource? = null,
    var eventSource: CallEventSource? = null,
    /** The user who placed the call (for an outgoing call, this user). */
    var fromId: String? = null,
    var canTryFreeCall: Boolean = false
): Parcelable
