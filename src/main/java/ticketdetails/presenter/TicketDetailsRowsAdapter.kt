package ticketdetails.presenter

import adapter.BaseAdapter2
import adapter.BaseViewHolder
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.ticket.feature.details.sport.bets.adapter.TicketDetailsAdapter.ViewType
import holders.BonusInfoViewHolder
import holders.CombinedTicketFooterViewHolder
import holders.CombinedTicketHeaderBindingInflater
import holders.CombinedTicketHeaderViewHolder
import holders.CombinedTicketInfoViewHolder
import holders.CombinedTicketViewHolder
import holders.ErrorBindingInflater
import holders.ErrorViewHolder
import holders.ManyChoiceOfferBindingInflater
import holders.ManyChoiceOfferViewHolder
import holders.ManyChoicePoolViewHolder
import holders.ManyChoiceRowViewHolder
import holders.OneGameBuyBoostBindingInflater
import holders.OneGameBuyBoostViewHolder
import holders.OneGameOfferBindingInflater
import holders.OneGameOfferViewHolder
import holders.OneGameViewHolder
import holders.RowViewHolder
import inflation.ViewGroupExtensions
import matchitem.TicketMatchItemUiState
import ticket.details.viewmodel.TicketInfoAlertInfoWarningUiState

/**
 * STAND-IN for app.ticket.details.TicketDetailsAdapter (first commit), which can't be built yet: its
 * callbacks (SocialCallbackOneArg/NoArg/ThreeArgs) need app.jalvedor.SocialHubInteractor (left out)
 * and presenter members that TicketDetailsBetsPresenter lacks, and so do its ticket2 cards. Like
 * app/navigation/StartTicketNavigator, it stands for the first-commit class only until that one
 * compiles: then TicketDetailsBetsFragment takes TicketDetailsAdapter (same rows, same [ViewType]s)
 * and this file goes.
 *
 * It makes the rows with the view holders that TicketDetailsAdapter makes (holders.*), where they
 * need none of those callbacks, with [listener] (the page's presenter) as their action listener;
 * the rows whose holders need them (a selection, the owner, the alert info, the social cards) it
 * shows as text.
 */
class TicketDetailsRowsAdapter(
    private val listener: TicketDetailsBetsPresenter,
) : BaseAdapter2<ViewType>(ViewType.entries.toTypedArray()) {

    override fun createViewHolder(parent: ViewGroup, viewType: ViewType): RecyclerView.ViewHolder = when (viewType) {
        ViewType.TICKET_DETAILS_PIN -> ManyChoiceRowViewHolder(parent) { pin -> listener.copyTicketPin(pin as CharSequence) }
        ViewType.TICKET_DETAILS_PUBLISH -> RowViewHolder(parent, listener)
        ViewType.TICKET_DETAILS_WON_WITH_SUPER_ADVANTAGE -> ManyChoicePoolViewHolder(parent) { note -> listener.copyTicketPin(note as CharSequence) }
        ViewType.TICKET_DETAILS_INFO_HEADER ->
            CombinedTicketHeaderViewHolder(ViewGroupExtensions.inflateBinding(parent, CombinedTicketHeaderBindingInflater))
        ViewType.TICKET_DETAILS_ROWS_DESCRIPTION -> BonusInfoViewHolder(ComposeView(parent.context))
        ViewType.TICKET_DETAILS_INFO_ROW -> CombinedTicketInfoViewHolder(parent, listener)
        ViewType.TICKET_DETAILS_SYSTEM -> ManyChoiceOfferViewHolder(ViewGroupExtensions.inflateBinding(parent, ManyChoiceOfferBindingInflater))
        ViewType.TICKET_DETAILS_INFO_PAYOUT -> CombinedTicketViewHolder(parent, listener)
        ViewType.TICKET_DETAILS_INFO_CASHOUT_SUMMARY ->
            OneGameOfferViewHolder(ViewGroupExtensions.inflateBinding(parent, OneGameOfferBindingInflater))
        ViewType.TICKET_DETAILS_INFO_CASHOUT_BUTTON -> CombinedTicketFooterViewHolder(parent, listener)
        ViewType.TICKET_DETAILS_INFO_PREPARED ->
            OneGameBuyBoostViewHolder(ViewGroupExtensions.inflateBinding(parent, OneGameBuyBoostBindingInflater))
        ViewType.TICKET_DETAILS_ADD_ALL_TO_JALVEDOR_BOTTOM -> OneGameViewHolder(parent, listener)
        ViewType.TICKET_DETAILS_INFO_STATUS ->
            ErrorViewHolder(ViewGroupExtensions.inflateBinding(parent, ErrorBindingInflater)).also { it.updateDecoration(isMiddle = true) }
        else -> TicketDetailsTextRowViewHolder(parent, viewType)
    }
}

/** A row of [viewType] shown as lines of text. */
private class TicketDetailsTextRowViewHolder(
    parent: ViewGroup,
    private val viewType: ViewType,
) : BaseViewHolder(LinearLayout(parent.context).apply {
    orientation = LinearLayout.VERTICAL
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val padding = (16 * parent.resources.displayMetrics.density).toInt()
    setPadding(padding, padding / 2, padding, padding / 2)
}) {

    override fun bind(viewModel: Any?) {
        val layout = itemView as LinearLayout
        layout.removeAllViews()
        lines(viewModel).forEachIndexed { index, line ->
            layout.addView(TextView(layout.context).apply {
                text = line
                if (index == 0 && viewType == ViewType.TICKET_DETAILS_MATCH) setTypeface(typeface, Typeface.BOLD)
            })
        }
    }

    private fun lines(viewModel: Any?): List<CharSequence> = when (viewModel) {
        is TicketMatchItemUiState -> listOfNotNull(
            viewModel.header.title,
            viewModel.header.dateLabel,
            listOfNotNull(viewModel.marketName, viewModel.pickName).joinToString(": ").takeIf { it.isNotEmpty() },
            viewModel.oddValue.takeIf { it.isNotEmpty() && viewModel.isOddVisible },
            viewModel.beltaTixUiState,
            viewModel.result,
        )
        is TicketInfoAlertInfoWarningUiState -> listOf(viewModel.text)
        null -> emptyList()
        else -> listOf(viewModel.toString())
    }
}
