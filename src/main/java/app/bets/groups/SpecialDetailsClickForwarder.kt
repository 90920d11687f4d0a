/*
 * Forwards a bet group id and flag from the fragment to its view model. Kind 0 sends them as a
 * GroupHeaderClick and any other kind as a GroupInfoClick. invoke simply delegates to forward.
 */
package app.bets.groups

class SpecialDetailsClickForwarder(
    val kind: Int,
    private val receiver: SpecialDetailsFragment,
) : Function2<Long, Boolean, Unit> {
    fun forward(betGroupId: Long, flag: Boolean) {
        when (kind) {
            0 -> {
                // The fragment's viewModel must be a SpecialDetailsViewModel, or the cast throws.
                val value = receiver.viewModel as SpecialDetailsViewModel
                value.handleAction(GroupHeaderClick(betGroupId, flag))
            }
            else -> {
                val value = receiver.viewModel as SpecialDetailsViewModel
                value.handleAction(GroupInfoClick(betGroupId, flag))
            }
        }
    }

    override fun invoke(p1: Long, p2: Boolean) {
        forward(p1, p2)
    }
}
