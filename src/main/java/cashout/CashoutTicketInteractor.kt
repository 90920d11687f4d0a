package cashout

import com.norrivia.ticket.analytics.model.CashoutIntentEndResultType

/**
 * The cashout of tickets as the ticket screens drive it: the cashout value offered for each ticket,
 * the cashout request and its confirmation, and the analytics of each cashout intent.
 */
interface CashoutTicketInteractor {

    /** The cashout value the user was offered, by ticket id (null: none offered). */
    val cashoutValues: MutableMap<String, Double?>

    /** Refreshes the cashout values of the shown tickets while a list is resumed. */
    val cashoutRefresher: Refresher

    /** Publishes a new [cashoutValue] (null: cleared) for [ticketId]. */
    fun updateCashoutValue(ticketId: String, cashoutValue: Double?)

    /** Requests the cashout of [ticketId] at its offered value. */
    fun cashout(ticketId: String)

    /** The user confirmed the cashout of [ticketId]. */
    fun confirmCashout(ticketId: String)

    /** Forgets every offered value. */
    fun clearCashouts()

    fun logCashoutIntentStart(source: String, ticketId: String)

    fun logCashoutIntentEnd(resultType: CashoutIntentEndResultType, ticketId: String)

    /** The screen that drives the cashouts paused. */
    fun onPause()

    /** Which tickets get live cashout value updates. */
    val socketInteractor: Subscriptions

    /** The tickets that get live cashout value updates. */
    interface Subscriptions {
        /** Stops the live cashout updates of [ticketIds]. */
        fun unsubscribe(ticketIds: Set<String>)
    }

    /** Runs the periodic refresh of the cashout values. */
    interface Refresher {
        fun start()

        fun stop()
    }
}
