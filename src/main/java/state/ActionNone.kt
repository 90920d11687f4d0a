package state

import presentation.ViewState

/**
 * The state that clears a one-off state (a navigation) of a screen, so the same navigation
 * posted again is seen as new.
 */
class ActionNone private constructor() : ViewState {
    companion object {
        @JvmField
        val DEFAULT = ActionNone()
    }
}
