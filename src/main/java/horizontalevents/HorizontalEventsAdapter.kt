package horizontalevents

import adapter.BaseAdapter2
import adapter.EventCardRowViewHolder
import adapter.ViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eventcard.EventListItemType
import eventcard.ui.HorizontalEventCardViewHolder
import eventui.EventCardUiModel

/**
 * The adapter of a horizontal list of event cards: its items are the cards of a section
 * ([EventListItemType.HORIZONTAL_EVENT] items, see eventcard.HorizontalEventsListMapper). An offer
 * event card is drawn by [HorizontalEventCardViewHolder], whose taps go to [onEventClicked] (the
 * card) and [onSelectionClicked] (a pick); an event card of a match list ([EventCardUiModel]) by
 * [EventCardRowViewHolder]. Each card is a little narrower than the list, so that the next one
 * shows at its edge. A new list ([submitItems]) redraws only the cards that changed.
 */
class HorizontalEventsAdapter(
    private val onEventClicked: (Any?, Any?) -> Unit,
    private val onSelectionClicked: (Any?, Any?) -> Unit,
) : BaseAdapter2<EventListItemType>(arrayOf(EventListItemType.HORIZONTAL_EVENT)) {

    override fun getItemViewType(position: Int): Int =
        if (currentItems()[position].data is EventCardUiModel) MATCH_EVENT_CARD else super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = if (viewType == MATCH_EVENT_CARD) {
            EventCardRowViewHolder(parent, onEventClicked, onSelectionClicked)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
        if (viewType < COMMON_VIEW_TYPES) {
            val listWidth = parent.width.takeIf { it > 0 } ?: parent.resources.displayMetrics.widthPixels
            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                (listWidth * CARD_WIDTH_RATIO).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        return holder
    }

    override fun createViewHolder(parent: ViewGroup, viewType: EventListItemType): ViewHolder =
        HorizontalEventCardViewHolder(parent, onEventClicked, onSelectionClicked)

    private companion object {
        /** The view type of a match list's event card, apart from the offer cards' and the spaces'. */
        const val MATCH_EVENT_CARD = 5_000

        /** BaseAdapter2's spaces and dividers take the view types from here. */
        const val COMMON_VIEW_TYPES = 10_000

        const val CARD_WIDTH_RATIO = 0.85f
    }
}
