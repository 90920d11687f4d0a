package ticket.core

import app.ticket.config.TicketApiConfig

/**
 * Passes the ticket config to the cashout rest manager (index 0) or to the super advantage rest manager
 */
internal class TicketSourceSelector(
    private val index: Int,
    private val controller: TicketsController,
    private val request: TicketApiConfig,
) : () -> Any {

    override fun invoke(): Any {
        return when(index) {
            // Any index other than 0, negatives included, goes to the super advantage manager.
            0 -> controller.cashoutRestManager.updateConfig(request)
            else -> controller.beltaTixRestManager.updateConfig(request)
        }
    }
}
