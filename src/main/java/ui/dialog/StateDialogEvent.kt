package ui.dialog

/** The one-off events of the state dialog for its screen. */
sealed class StateDialogEvent

/** Opens the player's tickets (after a ticket is placed). */
object GoToMyTickets : StateDialogEvent()

