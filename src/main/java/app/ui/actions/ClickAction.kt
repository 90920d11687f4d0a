package app.ui.actions

/**
 * What a card's button does when it is clicked (for example the refer-a-friend card's call to
 * action).
 */
fun interface ClickAction {
    fun onClick()
}
