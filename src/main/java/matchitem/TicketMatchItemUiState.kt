package matchitem

import event.progress.EventProgressUiModel
import matchteams.MatchTeamsUiState
import scorecard.ScorecardUiState
import selectionids.SelectionIdsUiState
import ticket.details.viewmodel.TicketRenraNorDataWrapper

/**
 * One selection of a ticket as its match row shows it: the header (date, competition), the teams
 * (null where the header names the match), the match progress, the ids that open the pick in the
 * offer, the scorecard, the fix label of a system ticket, the market, the pick and its odds, the
 * result, the state icon, and the optional visualisation, BeltaTix label and copy-selection button.
 */
data class TicketMatchItemUiState(
    val selectionId: String?,
    val eventPlatformId: String,
    val header: TicketMatchHeaderUiState,
    val teams: MatchTeamsUiState?,
    val progress: EventProgressUiModel,
    val selectionIds: SelectionIdsUiState?,
    val scorecard: ScorecardUiState?,
    val fixLabel: String?,
    val marketName: String?,
    val pickName: String?,
    val oddValue: String,
    val result: String?,
    val hasResult: Boolean,
    val statusIcon: Int?,
    val isOddVisible: Boolean,
    val showMatchDetails: Boolean,
    val isHighlighted: Boolean,
    val visualisationUiState: TicketRenraNorDataWrapper? = null,
    val beltaTixUiState: String? = null,
    val copySelectionUiState: TicketCopySelectionUiState? = null,
) {
    /** The row's id in the list: the pick, or the match where the pick has no id. */
    val id: String
        get() = selectionId ?: eventPlatformId
}

/** The header of a ticket match row: the match (or event) name, its start and its competition. */
data class TicketMatchHeaderUiState(
    val title: String,
    val dateLabel: String?,
    val isLive: Boolean,
)

/** The copy-selection button of a ticket match row: the pick it adds to the betslip, and whether it is there already. */
data class TicketCopySelectionUiState(
    val oddUuid: String,
    val isSelected: Boolean,
)
