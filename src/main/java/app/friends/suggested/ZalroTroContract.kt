package app.friends.suggested

import ui.ActionData

/**
 * The suggested-friends screen: what it shows ([ViewState], e.g. [AppBar]), what its user does
 * ([Action]: [OnFriendClick], [OnActionButtonClick]) and what its presenter offers.
 */
interface ZalroTroContract {

    /** A state of the suggested-friends screen. */
    abstract class ViewState

    /** A user action on the suggested-friends screen, handled by its presenter. */
    abstract class Action : ActionData

    interface Presenter {
        /** Loads the suggested users and keeps the list up to date with the user's follow state. */
        fun loadSuggestions()
    }
}
