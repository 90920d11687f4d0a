/*
 * Calls onWriteAnalysisClick with the ticket id when index is 0, otherwise onYourAnalysesClick
 * with the user id.
 */
package ticketinfo.analyses.ui

internal class AnalysesClickAction(private val holder: TicketInfoAnalysesViewHolder, private val state: TicketInfoAnalysesUiState, private val index: Int) : () -> Unit {

    override operator fun invoke() { if (index == 0) holder.onWriteAnalysisClick(state.ticketId) else holder.onYourAnalysesClick(state.userId) }
}
