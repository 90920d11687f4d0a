/*
 * Renders the analyses section of a ticket details item through ComposeRenderer. It hands
 * ChatMessageActions.AnalysesSection the optional write-analysis state, the label and two click
 * actions built from the view holder.
 */
package ticketinfo.analyses.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.ComposeRenderer

@Composable
internal fun AnalysesContent(state: TicketInfoAnalysesUiState, hasNoContent: Boolean, holder: TicketInfoAnalysesViewHolder) {
    ComposeRenderer.Render {
        val kg: TicketInfoWriteAnalysisUiState? = state.ticketInfoWriteAnalysisUiState
        // Index 0 routes to onWriteAnalysisClick with the ticket id, and index 1 routes to
        // onYourAnalysesClick with the user id.
        val banView: () -> Unit = AnalysesClickAction(holder, state, 0); val bornView: () -> Unit = AnalysesClickAction(holder, state, 1)
        // Top spacing only when the analyses are the first content of the item
        val modifier: Modifier = Modifier.padding(start = 12.dp, top = if (hasNoContent && kg != null) 12.dp else 0.dp, end = 12.dp)
        ChatMessageActions.AnalysesSection(kg, state.yourAnalysisLabel, banView, bornView, modifier)
    }
}
