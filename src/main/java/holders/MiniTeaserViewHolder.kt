package holders

import adapter.BaseViewHolder
import android.text.Spanned
import android.text.style.URLSpan
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import ticket.details.viewmodel.TicketInfoAlertInfoWarningUiState

/**
 * The bonus-info alert under a ticket's info rows (TICKET_DETAILS_ALERT_INFO): why a bonus does not
 * apply to the ticket. Where the text links to the bonus rules, a tap opens them in the in-app
 * browser ([onAlertInfoClick]).
 */
class MiniTeaserViewHolder(
    private val composeView: ComposeView,
    private val onAlertInfoClick: (Any?) -> Any?,
) : BaseViewHolder(composeView) {

    override fun bind(viewModel: Any?) {
        val uiState = viewModel as TicketInfoAlertInfoWarningUiState
        val text = uiState.text
        val url = (text as? Spanned)?.getSpans(0, text.length, URLSpan::class.java)?.firstOrNull()?.url
        composeView.setContent {
            val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            Text(
                text = text.toString(),
                fontSize = 13.sp,
                modifier = if (url != null) modifier.clickable { onAlertInfoClick(BrowserFragmentArgsData(url, text)) } else modifier,
            )
        }
    }
}
