package app.ticket.create

import app.ticket.config.TicketApiConfig
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Where new tickets are sent: the ticket-create back end of the current ticket config. The
 * controller hands it every config ([updateConfig]); only a changed base URL replaces the endpoint.
 */
class TicketCreateRestManager {

    @Volatile
    var config: TicketApiConfig? = null
        private set

    @Volatile
    var baseUrl: HttpUrl? = null
        private set

    /** Takes [config]'s ticket-create base URL; returns whether the endpoint changed. */
    fun updateConfig(config: TicketApiConfig): Boolean {
        val changed = this.config?.ticketCreateApiBaseUrl != config.ticketCreateApiBaseUrl
        this.config = config
        if (changed) {
            baseUrl = config.ticketCreateApiBaseUrl.takeIf { it.isNotBlank() }?.toHttpUrl()
        }
        return changed
    }

    /** The base URL of the ticket-create calls; throws until a config was given. */
    fun requireBaseUrl(): HttpUrl = checkNotNull(baseUrl) { "Ticket create config wasn't provided yet!" }
}
