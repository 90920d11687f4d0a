/*
 * Screen type that holds the empty-state model to display for it.
 */
package app.chat.ui

import emptystate.EmptyStateModel
import screen.TicketUtils

data class NotLoggedIn(
    val emptyScreenViewModel: EmptyStateModel,
) : TicketUtils()
