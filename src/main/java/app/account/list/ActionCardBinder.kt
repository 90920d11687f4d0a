package app.account.list

/**
 * Binds an action card (an item inside a card); a tap passes the item's action and payload to [onActionClick].
 */
class ActionCardBinder(
    val onActionClick: (action: Any?, payload: Any?) -> Unit,
)
