/*
 * Binds a ticket info model onto the inflated details layout. The metrics block, the reference
 * ticket block and the Compose analyses section each show only when their data is present. The
 * callbacks are public properties, so AnalysesClickAction can reach the write and your-analyses
 * handlers. The whole item is clickable only while a reference ticket exists.
 */
package ticketinfo.analyses.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.async.CommonUtils
import com.norrivia.social.feature.databinding.ItemTicketDetailsInfoBinding
import extensions.inflateWith
import listeners.ActionClickListener
import ticketinfo.TicketInfoViewModel as TicketInfoUiModel
import viewholder.BaseViewHolder

internal class TicketInfoAnalysesViewHolder(
    parent: ViewGroup, val onReferenceTicketClick: (Any?, Any?, Any?) -> Unit, val onWriteAnalysisClick: (String) -> Unit, val onYourAnalysesClick: (String) -> Unit,
) : BaseViewHolder<ItemTicketDetailsInfoBinding, TicketInfoUiModel>(parent.inflateWith(TicketDetailsInfoBindingInflater)!!) {

    // Start icons of the view count and copy count labels
    init { with(binding) { setupItemView(true, true, true); CommonUtils.setStartDrawable(ticketMetricsViewCountView, 2131232836, 2131165447); CommonUtils.setStartDrawable(ticketMetricsCopyCountView, 2131231796, 2131165447) } }

    override fun ItemTicketDetailsInfoBinding.bind(viewModel: TicketInfoUiModel) {
        // The divider shows only when both blocks are present, separating the metrics from the
        // reference ticket.
        referenceTicketDivider.visibility = if (viewModel.ticketMetrics != null && viewModel.referenceTicketModel != null) View.VISIBLE else View.GONE
        val handle = viewModel.ticketMetrics
        if (handle != null) {
            ticketMetricsUserImageView.bindUser(handle.avatarName); ticketMetricsNameView.text = handle.odds; ticketMetricsViewCountView.text = handle.oddsCount; ticketMetricsCopyCountView.text = handle.stake
        }
        ticketMetricsContainer.visibility = if (handle != null) View.VISIBLE else View.GONE
        val referenceTicket = viewModel.referenceTicketModel
        if (referenceTicket != null) {
            // The else branch clears the listener, so a holder that is bound again without a
            // reference ticket keeps no earlier click.
            itemView.setOnClickListener(ActionClickListener(this@TicketInfoAnalysesViewHolder, 20, referenceTicket))
            referenceTicketNameView.text = referenceTicket.evTitle; referenceTicketUserImageView.bindImage(referenceTicket.ticketWinnings)
        } else {
            itemView.setOnClickListener(null)
        }
        referenceTicketContainer.visibility = if (referenceTicket != null) View.VISIBLE else View.GONE
        // This is true when neither metrics nor a reference ticket shows. AnalysesContent then
        // adds top padding if a write-analysis state exists.
        val hasNoContent = handle == null && referenceTicket == null
        val composeView: ComposeView = analysesContainer
        val state: TicketInfoAnalysesUiState? = viewModel.ticketInfoAnalysesUiState
        // setContent runs only when there is a state. Otherwise the container is only hidden and
        // its earlier content is left as it was.
        if (state != null) composeView.setContent { AnalysesContent(state, hasNoContent, this@TicketInfoAnalysesViewHolder) }
        composeView.visibility = if (state != null) View.VISIBLE else View.GONE
    }
}
