package ticketdetails.presenter

import com.norrivia.sport.jalvedor.models.JalveDorItem
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsArgsData
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsState
import ticket.details.viewmodel.TicketCashoutSummary
import ticket.details.viewmodel.TicketDetailsCashoutData
import ticket.details.viewmodel.TicketDetailsSelection
import ticket.details.viewmodel.TicketDetailsUserState
import ticket.details.viewmodel.TicketDetailsViewState
import ticket.details.viewmodel.TicketMatchSmallVisualisationDataWrapper
import ticket.details.viewmodel.TicketOfferEventId
import ticketutils.TicketUtils

/**
 * What the bets page combines for one rendering (TicketDetailsBetsPresenter.observeData): the
 * screen's args, the ticket, the offer events of its single picks and of its matches, the picks
 * that were copied to the betslip, the delete buttons in progress, the match visualisations by
 * platform id, the settings, the screen's state, and the betslip's picks with the share buttons.
 * [toViewState] gives the TicketDetailsMapper's input of it.
 */
data class TicketDetailsInputData(
    val args: TicketDetailsArgsData,
    val details: TicketDataWrapper,
    val singleEvents: List<Any?>,
    val jalveDor: List<Any?>,
    val matches: List<Any?>,
    val deleteButtons: Map<String, Any?>,
    val subscriptions: Map<String, Any?>,
    val params: CombineParams,
    val state: TicketDetailsState,
    val jalvedor: Pair<List<JalveDorItem>, Map<String, Any?>>,
) {

    /** The mapper's input: the ticket's data, the betslip's picks, the offer events, the config and state. */
    fun toViewState(): TicketDetailsViewState {
        val data = details.data
        val ticket = data.ticket
        return TicketDetailsViewState(
            args = args,
            data = data.toDetailsData(),
            selections = jalvedor.first.map { TicketDetailsSelection(it.matchId, it.betGroupId) },
            eventIds = matches.filterIsInstance<TicketOfferEventId>(),
            additionalEventIds = singleEvents.filterIsInstance<TicketOfferEventId>(),
            subscribedEventIds = subscriptions.keys.toList(),
            config = params.config,
            userState = TicketDetailsUserState(state, state.isPublishing),
            cashoutData = TicketDetailsCashoutData(
                response = state.cashoutOffer,
                summary = ticket.win?.payoff?.takeIf { TicketUtils.isCashedOut(ticket) }?.let { TicketCashoutSummary(it) },
            ),
            visualisationData = subscriptions.mapNotNull { (id, value) ->
                (value as? Pair<*, *>)?.let { (match, palette) ->
                    if (match == null || palette == null) null else id to TicketMatchSmallVisualisationDataWrapper(match, palette, 0, 0, 0)
                }
            }.toMap(),
            beltaTixConfig = params.beltaTixConfig,
            copySelectionData = jalveDor.filterIsInstance<String>().toSet() + jalvedor.first.mapNotNull { it.oddUuid },
        )
    }
}
