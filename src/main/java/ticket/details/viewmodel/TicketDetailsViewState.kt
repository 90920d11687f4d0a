package ticket.details.viewmodel

import app.ticket.config.TicketAppConfig
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsArgsData
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsState
import com.norrivia.ticket.feature.details.sport.bets.model.TicketMatchBigVisualisationInfoData
import ticket.details3.TicketDetailsData

/**
 * Everything the ticket details bets screen shows, as TicketDetailsMapper.map reads it: the screen's
 * [args], the ticket with its owner and social state ([data]), the betslip's picks ([selections],
 * to mark the ticket's events already picked), the offer events of the ticket's matches ([eventIds],
 * and [additionalEventIds] found by betradar id), the events whose live updates are on
 * ([subscribedEventIds]), the ticket config, the screen's own state ([userState]: payout expanded,
 * cashout button), the cashout offer ([cashoutData]), the match visualisations by platform id, and
 * the optional parts (markets, BeltaTix config, copy-selection data, share data, challenge).
 */
data class TicketDetailsViewState(
    val args: TicketDetailsArgsData,
    val data: TicketDetailsData,
    val selections: List<TicketDetailsSelection>,
    val eventIds: List<TicketOfferEventId>,
    val additionalEventIds: List<TicketOfferEventId>,
    val subscribedEventIds: List<String>,
    val config: TicketAppConfig,
    val userState: TicketDetailsUserState,
    val cashoutData: TicketDetailsCashoutData,
    val visualisationData: Map<String?, TicketMatchSmallVisualisationDataWrapper> = emptyMap(),
    val bigVisualisationInfo: Map<String?, TicketMatchBigVisualisationInfoData> = emptyMap(),
    val marketsData: Map<String, String> = emptyMap(),
    val beltaTixConfig: Map<*, *> = emptyMap<String, Any>(),
    val copySelectionData: Set<String> = emptySet(),
    val shareMetaData: String? = null,
    val challengeUiState: Any? = null,
)

/** A pick of the betslip: its event and the offer it belongs to. */
data class TicketDetailsSelection(val eventId: Long?, val offerId: Long?)

/**
 * An offer event that one of the ticket's events is on: the offer's match id, the betradar id that
 * ties it to the ticket event, and whether it is already decided (won).
 */
data class TicketOfferEventId(val matchId: String?, val betradarId: String?, val isWon: Boolean)

/**
 * The screen's own state that the mapping reads: the payout section expanded, the publish banner's
 * progress ([isSocialUser], the mapper's name for it: the ticket is being published), the cashout button's state.
 */
data class TicketDetailsUserState(
    val isPayoutExpanded: Boolean,
    val isSocialUser: Boolean,
    val cashoutButtonState: com.norrivia.ticket.feature.cashout.model.TicketCashoutButtonState,
) {
    constructor(state: TicketDetailsState, isSocialUser: Boolean) :
        this(state.isExpanded, isSocialUser, state.cashoutButtonState)
}

/**
 * The cashout of the ticket: the back end's current offer ([response]) and what was already cashed
 * out ([summary]).
 */
data class TicketDetailsCashoutData(
    val response: TicketCashoutOffer?,
    val summary: TicketCashoutSummary?,
)

/** A cashout offer: the value, and whether it can be taken now. */
data class TicketCashoutOffer(val value: Double?, val isCashoutAvailable: Boolean)

/** A cashed-out ticket's value. */
data class TicketCashoutSummary(val cashedOutValue: Double?)
