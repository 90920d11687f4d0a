package ticket.details.viewmodel

/**
 * The "recreate this ticket" row under someone else's ticket: the button text and the label that
 * names the ticket's owner.
 */
data class AddAllToJalvedorBottomViewModel(
    val addAllText: CharSequence,
    val addAllLabel: CharSequence,
)
