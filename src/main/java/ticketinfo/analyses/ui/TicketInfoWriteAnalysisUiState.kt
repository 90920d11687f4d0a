/*
 * Pairs a description with the state of its write-analysis button.
 */
package ticketinfo.analyses.ui

import ds.ChallengeButtonUiState

data class TicketInfoWriteAnalysisUiState(val description: String, val writeAnalysisButton: ChallengeButtonUiState)
