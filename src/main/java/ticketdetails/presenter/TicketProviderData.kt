package ticketdetails.presenter

import app.ticket.config.TicketAppConfig

/**
 * What the ticket details take from the app besides the ticket: the [ticketConfig] (formats,
 * currency, flags), whether picks can be copied to the jalvedor (≈betslip) ([isCopyEnabled]), the
 * ticket's [options] (the actions the ticket offers: cashout, share, delete...) and the
 * [promotions] that apply to it.
 */
data class TicketProviderData(
    val ticketConfig: TicketAppConfig,
    val isCopyEnabled: Boolean,
    val options: List<Any?>,
    val promotions: List<Any?>,
)
