package com.norrivia.ticket.feature.details.sport.bets.model

import android.os.Parcelable
import com.norrivia.ticket.navigation.model.TicketDetailsType
import kotlinx.parcelize.Parcelize

/** Args of a ticket's bets page (sport or lotto): the ticket and where it comes from. */
@Parcelize
data class TicketDetailsArgsData(
    val ticketId: String,
    val type: TicketDetailsType,
) : Parcelable
