package matchitem

import event.progress.EventProgressUiModel
import matchteams.MatchTeamsUiState

/** A plain match row to map: its header, teams and progress, whether it is live, and the ticket's data. */
data class TicketMatchItemMapperInput(
    val header: TicketMatchHeaderUiState,
    val teams: MatchTeamsUiState,
    val progress: EventProgressUiModel,
    val isLive: Boolean,
    val mapperData: TicketMatchItemMapperData,
)
