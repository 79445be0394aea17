package app.ui

import androidx.lifecycle.ViewModel
import com.star.moki.model.MatchAnchorEvent
import com.star.moki.model.MatchAnchorExitEvent
import com.star.moki.model.MatchCoinNotFull
import com.star.moki.model.MatchRobotEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app-wide view model (StarApplication.eventViewModel): the match events the IM system
 * commands bring (SystemCommandReceive emits them, the matching screen collects them).
 */
class CoreService : ViewModel() {
    val matchAnchorFlow = MutableSharedFlow<MatchAnchorEvent>(extraBufferCapacity = 8)
    val matchAnchorExitFlow = MutableSharedFlow<MatchAnchorExitEvent>(extraBufferCapacity = 8)
    val matchRobotFlow = MutableSharedFlow<MatchRobotEvent>(extraBufferCapacity = 8)
    val matchCoinNotFullFlow = MutableSharedFlow<MatchCoinNotFull>(extraBufferCapacity = 8)
}
