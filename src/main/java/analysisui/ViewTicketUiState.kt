package analysisui

import buttons.ButtonUiModel

/** The "view ticket" button under an analysis: the ticket it opens ([ticketId]) and its [button]. */
data class ViewTicketUiState(
    val ticketId: String,
    val button: ButtonUiModel,
)
