package holders

import adapter.BaseViewHolder
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ticket.details.viewmodel.TicketDetailsRowsDescriptionUiState

/**
 * The note under a ticket's info rows that tells what the rows count (TICKET_DETAILS_ROWS_DESCRIPTION),
 * as small text across the list.
 */
class BonusInfoViewHolder(private val composeView: ComposeView) : BaseViewHolder(composeView) {

    override fun bind(viewModel: Any?) {
        val uiState = viewModel as TicketDetailsRowsDescriptionUiState
        composeView.setContent {
            Text(
                text = uiState.label,
                fontSize = 12.sp,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            )
        }
    }
}
