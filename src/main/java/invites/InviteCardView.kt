package invites

/**
 * The callbacks of an invite card: a tap on the card runs [onClick], ticking its check box
 * [onChecked] and unticking it [onUnchecked]. [onAction] routes a card action to them.
 */
class InviteCardView(
    val onClick: () -> Unit,
    val onChecked: () -> Unit,
    val onUnchecked: () -> Unit,
) {
    fun onAction(action: InviteCardAction) {
        when (action) {
            InviteCardClick -> onClick()
            is InviteToggle -> if (action.isChecked) onChecked() else onUnchecked()
        }
    }
}
