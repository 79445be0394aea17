package app.call2

import android.os.Bundle

/**
 * Only Matched carries data, the Bundle for the matched call.
 */
sealed class MatchState {
    object Idle : MatchState()
    object Searching : MatchState()
    data class Matched(val bundle: Bundle) : MatchState()
    object Cancelled : MatchState()
    object Failed : MatchState()
    object Busy : MatchState()
}
