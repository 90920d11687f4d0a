/*
 * Turns ticket-creation states from the status store into analytics events. start collects the
 * store's updates on an IO coroutine scope, and log picks the event and its single parameter by
 * the state's type. Successes send the ticket id, failures send the error message, and in-progress
 * states send nothing.
 */
package app.ticket.analytics

import android.os.Bundle
import app.analytics.events.AnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ticketstate.TicketCreateFailed
import ticketstate.TicketCreateInProgress
import ticketstate.TicketCreateState
import ticketstate.TicketCreateSucceeded
import ticketstatus.TicketCreateStatusStore

/**
 * Logs the outcome of every ticket creation (placed or failed) while started. [job] is the running
 * collection; the controller cancels it on start and starts a new one on resume.
 */
class TicketCreateAnalyticManager(
    private val statusStore: TicketCreateStatusStore,
    private val analyticsManager: AnalyticsManager,
) {

    /**
     * The SupervisorJob keeps the scope usable after one collection fails, so a later start can
     * still launch a new collection in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    var job: Job? = null
        private set

    fun start() {
        // Cancelling the earlier collection first leaves only one collector running, so each state
        // is logged once and not once per start call.
        job?.cancel()
        job = statusStore.updates
            .onEach(::log)
            .launchIn(scope)
    }

    private fun log(state: TicketCreateState) {
        // A failure whose error has no message puts a null string under PARAM_ERROR.
        when (state) {
            is TicketCreateSucceeded ->
                analyticsManager.logEvent(EVENT_TICKET_PLACED, Bundle().apply { putString(PARAM_TICKET_ID, state.ticketId) })
            is TicketCreateFailed ->
                analyticsManager.logEvent(EVENT_TICKET_FAILED, Bundle().apply { putString(PARAM_ERROR, state.error.message) })
            TicketCreateInProgress -> Unit
        }
    }

    companion object {
        const val EVENT_TICKET_PLACED: String = "ticket_placed"
        const val EVENT_TICKET_FAILED: String = "ticket_place_failed"
        const val PARAM_TICKET_ID: String = "ticket_id"
        const val PARAM_ERROR: String = "error"
    }
}
