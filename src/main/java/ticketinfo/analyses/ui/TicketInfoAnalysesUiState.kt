/*
 * Holds the ids, the label and the optional write-analysis state that the analyses section renders
 * from.
 */
package ticketinfo.analyses.ui

data class TicketInfoAnalysesUiState(val userId: String, val ticketId: String, val ticketInfoWriteAnalysisUiState: TicketInfoWriteAnalysisUiState?, val yourAnalysisLabel: String)
