package app.account.list

/**
 * Binds an action row of the account hub's list; a tap passes the item's action and payload to [onActionClick].
 */
class ActionItemBinder(
    val onActionClick: (action: Any?, payload: Any?) -> Unit,
)
