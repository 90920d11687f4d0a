package app.account.action

/**
 * A row of the account hub's action lists: what a tap sends ([action]) and what goes with it
 * ([payload]), as the list binders hand them to their click callback.
 */
data class ActionItem(
    val title: CharSequence?,
    val action: Any?,
    val payload: Any? = null,
)
