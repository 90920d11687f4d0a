package holder

import com.norrivia.core.state.StateSubject

/**
 * The launch state shared between the game browser and its in-game overlay (a LaunchGameState
 * stream); null when no game browser is open.
 */
object LaunchGameStateHolder {
    @JvmStatic
    var stateSubject: StateSubject<*>? = null
}
