package app.account.list

/**
 * Binds a plain action row; a tap passes the item's action and payload to [onActionClick].
 */
class ActionRowBinder(
    val onActionClick: (action: Any?, payload: Any?) -> Unit,
)
