package ticketmodels

import app.ticket.config.TicketAppConfig
import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.data.model.TicketEvent
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsArgsData
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsState
import ticket.details.viewmodel.CopySelectionData
import ticketdetails.presenter.TicketDataWrapper

/**
 * Everything a ticket's details screen is mapped from, as competition.offer.presenter.OfferStateCombiner
 * combines it for ticketdetails.TicketDetailsPresenter: the screen's args, the ticket with what is
 * known about it ([ticketMeta]), its picks on the jalvedor ([selections]), its events and bets as
 * the offer and the stats have them, the ticket config with the copy switch, the ticket's options
 * and promotions, the screen's own [state], the events and picks by id, the ticket's bets by event
 * id, the copy state and the ticket's social state ([extras]).
 */
data class TicketDetailsInputModel(
    val argsData: TicketDetailsArgsData,
    val ticket: Ticket,
    val ticketMeta: TicketDataWrapper.Data,
    val selections: List<*>,
    val ticketEvents: List<*>,
    val bets: List<*>,
    val ticketConfig: TicketAppConfig,
    val isCopyEnabled: Boolean,
    val options: List<Any?>,
    val promotions: List<Any?>,
    val state: TicketDetailsState,
    val eventsById: Map<*, *>,
    val selectionsById: Map<*, *>,
    val betsById: Map<String, TicketEvent>,
    val copySelectionData: CopySelectionData,
    val extras: TicketDataWrapper.SocialData?,
)
