package com.norrivia.ticket.feature.details.sport.bets.model

/**
 * The share banner on the ticket details: its description, its title or button text, and the
 * optional hyperlink text.
 */
data class TicketDetailsShareBannerViewModel(
    val description: CharSequence,
    val title: CharSequence,
    val hyperlink: CharSequence? = null,
)
