/*
 * Handles values from the manager's streams according to requestType. Cashout responses are stored
 * and the map is republished. A false service status or a logged-out user stops all polls.
 */
package cashout

import io.reactivex.rxjava3.functions.Consumer
import com.norrivia.ticket.data.cashout.model.CashoutResponseData
import app.user.model.User
import utils.isCashoutAvailable

internal class CashoutUpdateConsumer(
    private val manager: CashoutTicketsManager,
    private val requestType: Int,
) : Consumer<Any> {
    override fun accept(any: Any) {
        when (requestType) {
            UPDATE_CASHOUT -> {
                val response = any as CashoutResponseData
                // Once cashout is available, the ticket is marked pending and its poll is
                // disposed, so subscribeToTickets will not restart it. The response is still
                // stored below.
                if (response.isCashoutAvailable()) {
                    response.ticketId?.let {
                        manager.pendingTicketIds.add(it)
                        manager.unsubscribeTickets(setOf(it))
                    }
                }
                manager.cashoutsByTicketId[response.ticketId!!] = response
                manager.requireSubject().onNext(manager.cashoutsByTicketId)
            }

            CHECK_SERVICE_STATUS -> {
                val isActive = any as Boolean
                if (!isActive) manager.unsubscribeAll()
            }

            else -> {
                // Any requestType other than 0 or 1, including CHECK_USER_DETAILS, reaches this
                // branch and expects a User.
                val user = any as User
                if (user.isLoggedOut) {
                    manager.unsubscribeAll()
                }
            }
        }
    }

    companion object {
        const val UPDATE_CASHOUT = 0
        const val CHECK_SERVICE_STATUS = 1
        const val CHECK_USER_DETAILS = 2
    }
}
