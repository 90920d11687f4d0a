package ticket.details2

import ticket.details2.model.TicketDetailsPagerViewModel

/**
 * Binds the pager view model to the view
 */
internal class TicketDetailsBinder(
    private val receiver: TicketDetailsPagerView,
) : Function1<TicketDetailsPagerViewModel, Unit> {

    /**
     * Used as the success callback. It forwards each mapped view model to the view unchanged.
     */
    override fun invoke(data: TicketDetailsPagerViewModel) {
        receiver.bind(data)
    }
}
