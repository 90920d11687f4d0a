package app.ui.callback

/**
 * Takes a tap on a bonus row's action (the "details" link of a history bonus's state footer):
 * invoked with the row's table id, the user id and the bonus id.
 */
interface ActionButtonClickHandler : (String, String, String) -> Unit
