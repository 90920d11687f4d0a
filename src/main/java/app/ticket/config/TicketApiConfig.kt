package app.ticket.config

import app.ticket.socket.TicketSocketOptions
import com.norrivia.core.model.CountryType
import com.norrivia.ticket.data.model.TicketType
import org.joda.time.DateTime
import java.text.NumberFormat

/**
 * Holds endpoints for ticket, socket, cashout and BeltaTix calls. otherAppTicketType and
 * napoleonTicketsDataMigrationEndDate may be null; generated equality also compares the
 * NumberFormat.
 */
data class TicketApiConfig(
    val featureFlags: AdditionalDetailsUiModel,
    val moneyFormat: NumberFormat,
    val currency: String,
    val locale: String,
    val ticketCreateApiBaseUrl: String,
    val ticketApiBaseUrl: String,
    val ticketSocketUrl: String,
    val ticketSocketOptions: TicketSocketOptions,
    val cashoutEnabled: Boolean,
    val cashoutApiBaseUrl: String,
    val beltaTixBaseUrl: String,
    val beltaTixEnvironmentPath: String,
    val isBeltaTixBookieEnabled: Boolean,
    val mainTicketType: TicketType,
    val otherAppTicketType: TicketType?,
    val countryType: CountryType,
    val napoleonTicketsDataMigrationEndDate: DateTime?
)
