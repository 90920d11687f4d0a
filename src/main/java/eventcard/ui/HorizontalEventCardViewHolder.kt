package eventcard.ui

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.event.ui.EventView
import event.market.EventMarketUiState
import odds.state.BaseSelectionUiState
import offer.event.ui.OfferEventCardUiState
import adapter.BaseViewHolder

/**
 * An event card of an offer list ([OfferEventCardUiState]), drawn across the list's width: the
 * header (tournament and category), the event (status and competitors, [EventView]) and the picks
 * of its main market, one button each. A tap on the card reports the card's details args with its
 * analytics data ([onEventClicked]); a tap on a pick reports the pick with the card's analytics
 * data ([onSelectionClicked]). Each list's callbacks take the args and the picks as the type they
 * read them as.
 */
class HorizontalEventCardViewHolder(
    parent: ViewGroup,
    onEventClicked: (Nothing, Any?) -> Unit,
    onSelectionClicked: (Nothing, Any?) -> Unit,
) : BaseViewHolder(createCardView(parent)) {

    @Suppress("UNCHECKED_CAST")
    private val onEventClicked = onEventClicked as (Any?, Any?) -> Unit

    @Suppress("UNCHECKED_CAST")
    private val onSelectionClicked = onSelectionClicked as (Any?, Any?) -> Unit

    private val card = itemView as LinearLayout
    private val headerView = card.getChildAt(0) as TextView
    private val eventView = card.getChildAt(1) as EventView
    private val marketView = card.getChildAt(2) as LinearLayout

    override fun bind(viewModel: Any?) {
        bindViewModel(viewModel as OfferEventCardUiState)
    }

    /** Shows [viewModel] on this card. */
    fun bindViewModel(viewModel: OfferEventCardUiState) {
        itemView.setOnClickListener { onEventClicked(viewModel.argsData, viewModel.analyticsData) }

        val header = viewModel.headerUiModel
        headerView.visibility = if (header != null) View.VISIBLE else View.GONE
        headerView.text = header?.let { state ->
            listOfNotNull(state.title, state.subtitle).joinToString(" · ")
        }

        eventView.bind(viewModel.eventUiModel)

        bindMarket(viewModel.marketUiState) { selection ->
            onSelectionClicked(selection, viewModel.analyticsData)
        }
    }

    /** One button per pick of [market] (none without a market); selected picks are shown activated. */
    private fun bindMarket(market: EventMarketUiState?, onClick: (BaseSelectionUiState) -> Unit) {
        marketView.removeAllViews()
        marketView.visibility = if (market == null) View.GONE else View.VISIBLE
        market?.selections?.forEach { selection ->
            val button = TextView(itemView.context).apply {
                gravity = Gravity.CENTER
                text = "${selection.label()}  ${selection.description()}"
                isActivated = selection.isSelected
                setTypeface(typeface, if (selection.isSelected) Typeface.BOLD else Typeface.NORMAL)
                setPadding(PADDING, PADDING, PADDING, PADDING)
                setOnClickListener { onClick(selection) }
            }
            marketView.addView(button, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private companion object {
        const val PADDING = 12

        fun createCardView(parent: ViewGroup): View {
            val context = parent.context
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                setPadding(PADDING, PADDING, PADDING, PADDING)
                addView(TextView(context).apply { maxLines = 1 })
                addView(EventView(context))
                addView(LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL })
            }
        }
    }
}
