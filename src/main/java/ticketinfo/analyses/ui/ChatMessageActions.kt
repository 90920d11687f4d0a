package ticketinfo.analyses.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The composables of a social ticket's info card (TicketInfoAnalysesViewHolder, AnalysesContent).
 */
internal object ChatMessageActions {

    /**
     * The ticket's analyses section: the write-analysis prompt with its button ([writeAnalysis]; none:
     * no prompt) and the button to the user's analyses, labelled [yourAnalysisLabel].
     */
    @Composable
    fun AnalysesSection(
        writeAnalysis: TicketInfoWriteAnalysisUiState?,
        yourAnalysisLabel: String,
        onWriteAnalysisClick: () -> Unit,
        onYourAnalysesClick: () -> Unit,
        modifier: Modifier,
    ) {
        Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (writeAnalysis != null) {
                Text(writeAnalysis.description)
                Button(onClick = onWriteAnalysisClick, enabled = !writeAnalysis.writeAnalysisButton.isDisabled, modifier = Modifier.fillMaxWidth()) {
                    Text(writeAnalysis.writeAnalysisButton.text)
                }
            }
            OutlinedButton(onClick = onYourAnalysesClick, modifier = Modifier.fillMaxWidth()) {
                Text(yourAnalysisLabel)
            }
        }
    }
}
