package app.account.model

import app.account.action.ActionItem

/** An action card of the account hub: the one [item] its tap sends. */
data class ActionCardState(
    val item: ActionItem,
)
