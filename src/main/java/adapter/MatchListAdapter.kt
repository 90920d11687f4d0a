package adapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.communities.CheckCommunitiesState
import app.offer.odds.BetSwipeBannerClick
import app.social.melbetor.ActionButtonViewHolder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.sport.core.adapters.AdapterItemType
import eventcard.EventListItemType
import eventcard.ui.EventListHeaderViewHolder
import eventcard.ui.EventsHorizontalListViewHolder
import eventcard.ui.HorizontalEventCardViewHolder
import eventlist.EventListActionListener
import args.EventDetailsArgs
import matchlist.BaseMatchListPresenter
import odds.state.BaseSelectionUiState
import offer.feature.matchlist.CompetitionPresenterContract
import eventui.EventCardUiModel
import eventui.HorizontalEventsListUiModel
import matchbase.BaseBindingFragment
import offer.event.ui.EventCardData
import offer.event.ui.HorizontalEventsList
import offer.event.ui.OfferEventCardUiState
import offermodel.AdditionalDetailsUiModel

/**
 * The adapter of a match list page: it holds the rows that the screen's presenter maps (one
 * adapter item a row: a section header, an event, a divider...) and updates the list with the
 * difference between the old and the new rows, so that odds changes redraw only their own rows.
 *
 * Each row is drawn by the holder of its kind: an offer event card ([OfferEventCardUiState]) by
 * [HorizontalEventCardViewHolder], a match list event card ([EventCardUiModel]) by
 * [EventCardRowViewHolder], a horizontal list of cards ([HorizontalEventsListUiModel], or the card
 * items themselves) by [EventsHorizontalListViewHolder] (each card by one of those two holders), a
 * space or divider by an empty view of its height; the header of a list of events ([EventCardData]:
 * a section or tournament) by [EventListHeaderViewHolder]; the bet swipe banner
 * ([ViewType.BET_SWIPE_BANNER]) by the first commit's [ActionButtonViewHolder], whose tap opens bet
 * swipe ([BetSwipeBannerClick] with the screen's presenter); any other header by its title in bold;
 * any other kind by a line of its title (or its text, name, label, description, message) when it
 * has one.
 */
open class MatchListAdapter(
    private val context: Context,
) : RecyclerView.Adapter<MatchListAdapter.RowViewHolder>(), BaseBindingFragment.RowsAdapter {

    private var rows: List<Any?> = emptyList()

    /** The presenter of the screen that shows this list (its rows' taps go to it); null until the screen gives it. */
    private var presenter: Any? = null

    override fun attachPresenter(presenter: Any?) {
        this.presenter = presenter
    }

    /** A header's tap opens what its click data names, its star toggles its competition among the favourites. */
    private val headerActions = object : EventListActionListener {
        override fun onHeaderClicked(clickData: Any?) {
            clickData ?: return
            when (val presenter = presenter) {
                is CompetitionPresenterContract -> presenter.navigate(clickData)
                is BaseMatchListPresenter<*> -> presenter.onArgsData(clickData)
            }
        }

        override fun onFavoriteClicked(item: EventCardData) {
            (presenter as? CompetitionPresenterContract)?.handleUiState(item)
        }
    }

    /**
     * A card's tap ([args] its details' args, [payload] its analytics data): the event's details open. An offer
     * card's args ([AdditionalDetailsUiModel], the day list's cards) go to the list presenter as a row's args.
     */
    private val onEventClicked = { args: Any?, payload: Any? ->
        if (args is EventDetailsArgs) {
            when (val presenter = presenter) {
                is CompetitionPresenterContract -> presenter.openEventDetails(args, payload)
                is BaseMatchListPresenter<*> -> presenter.onEventArgs(args, payload)
            }
        } else if (args is AdditionalDetailsUiModel) {
            (presenter as? BaseMatchListPresenter<*>)?.onArgsData(args)
        }
    }

    /** A pick's tap: it goes on the betslip (or comes off it). */
    private val onSelectionClicked = { selection: Any?, payload: Any? ->
        if (selection is BaseSelectionUiState) {
            when (val presenter = presenter) {
                is CompetitionPresenterContract -> presenter.onSelectionChanged(selection, payload)
                is BaseMatchListPresenter<*> -> presenter.onSelectionStateChanged(selection, payload)
            }
        }
    }

    /** The rows shown now. */
    val items: List<Any?>
        get() = rows

    override fun submitRows(rows: List<*>) {
        val old = this.rows
        val new = rows.toList()
        this.rows = new
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                rowKey(old[oldItemPosition]) == rowKey(new[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                old[oldItemPosition] == new[newItemPosition]
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int {
        val row = rows[position]
        val type = rowType(row)
        // A space or divider is empty, whatever its mapper put in it (the day list's spacer holds its id, "dummy_item").
        if (type is CommonAdapterItemType) return SPACE_VIEW_TYPES + type.ordinal
        val model = rowModel(row)
        return when {
            model is OfferEventCardUiState -> OFFER_EVENT_CARD
            model is EventCardUiModel -> EVENT_CARD
            cardItems(model) != null -> HORIZONTAL_LIST
            model is EventCardData -> EVENT_LIST_HEADER
            type == ViewType.BET_SWIPE_BANNER && model is CheckCommunitiesState -> BET_SWIPE_BANNER
            type is Enum<*> && type.name.endsWith("HEADER") -> HEADER
            else -> TEXT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder = when {
        viewType >= SPACE_VIEW_TYPES -> {
            val type = CommonAdapterItemType.entries[viewType - SPACE_VIEW_TYPES]
            val view = View(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(type.heightDp))
            }
            RowViewHolder(view) {}
        }
        viewType == OFFER_EVENT_CARD -> {
            val holder = HorizontalEventCardViewHolder(parent, onEventClicked, onSelectionClicked)
            RowViewHolder(holder.itemView) { row -> holder.bindItem(rowModel(row)) }
        }
        viewType == EVENT_CARD -> {
            val holder = EventCardRowViewHolder(parent, onEventClicked, onSelectionClicked)
            RowViewHolder(holder.itemView) { row -> holder.bindItem(rowModel(row)) }
        }
        viewType == HORIZONTAL_LIST -> {
            val holder = EventsHorizontalListViewHolder(parent, onEventClicked, onSelectionClicked)
            RowViewHolder(holder.itemView) { row -> holder.bindItem(HorizontalEventsList(cardRows(rowModel(row)))) }
        }
        viewType == EVENT_LIST_HEADER -> {
            val holder = EventListHeaderViewHolder(parent, headerActions)
            RowViewHolder(holder.itemView) { row -> holder.bindItem(rowModel(row) as EventCardData) }
        }
        viewType == BET_SWIPE_BANNER -> {
            val holder = ActionButtonViewHolder(parent) { BetSwipeBannerClick(presenter).invoke() }
            RowViewHolder(holder.itemView) { row -> holder.bind(rowModel(row) as CheckCommunitiesState) }
        }
        else -> textHolder(bold = viewType == HEADER)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        holder.bind(rows[position])
    }

    /**
     * A row of a match list: [itemView] drawn by its kind's holder, which [onBind] binds with the
     * row (each kind reads the part of the row that it shows).
     */
    open class RowViewHolder(view: View, private val onBind: (Any?) -> Unit) : RecyclerView.ViewHolder(view) {
        fun bind(item: Any?) = onBind(item)
    }

    /** The kinds of the rows that the match list mappers build. */
    enum class ViewType : AdapterItemType {
        SECTION_HEADER,
        SECTION_DESCRIPTION,
        SECTION_DIVIDER,
        EVENTS,
        SUPER_LIVE_LIST,
        PULL_FILTER,
        FEATURED_EVENTS,
        FEATURED_COMPETITIONS,
        SUPER_COMBO,
        SOCIAL_ROOMS,
        SOCIAL_ROOM_BANNER,
        BET_SWIPE_BANNER,
        POPULAR_SUPER_BETS_LIST,
        TOP_PLAYER_ODDS,
        PROMOTIONS,
    }

    /** A line of text: the row's title; a header's in bold. */
    private fun textHolder(bold: Boolean): RowViewHolder {
        val padding = dp(12)
        val text = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            if (bold) setTypeface(typeface, Typeface.BOLD)
        }
        return RowViewHolder(text) { row ->
            val title = rowText(row)
            text.text = title
            // A row without a title takes no room.
            if (title.isEmpty()) text.setPadding(0, 0, 0, 0) else text.setPadding(padding, padding, padding, padding)
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

    /** A row's identity: the id its mapper gave it when it has one, else the row itself. */
    private fun rowKey(row: Any?): Any? = readProperty(row, "id") ?: row

    /** A row's kind: its item's type when it is an adapter item. */
    private fun rowType(row: Any?): Any? =
        (row as? CommonAdapterItem)?.type ?: readProperty(row, "itemType") ?: readProperty(row, "type")

    /** What a row shows: its item's data, or the row itself when it is no adapter item. */
    private fun rowModel(row: Any?): Any? = when (row) {
        is CommonAdapterItem -> row.data
        else -> readProperty(row, "viewModel") ?: readProperty(row, "model") ?: readProperty(row, "uiState") ?: row
    }

    /** The card items of a horizontal list row, or null when [model] is no list of cards. */
    private fun cardItems(model: Any?): List<*>? = when (model) {
        is HorizontalEventsListUiModel -> model.items
        is List<*> -> model.takeIf { list -> list.isNotEmpty() && list.all { isCard(it) } }
        else -> null
    }

    /**
     * The cards of a horizontal list row as the card items of its list: an adapter item keeps its
     * id and data, any other card is keyed by its id (or its place in the list).
     */
    private fun cardRows(model: Any?): List<CommonAdapterItem> =
        cardItems(model).orEmpty().mapIndexed { index, item ->
            (item as? CommonAdapterItem)?.copy(type = EventListItemType.HORIZONTAL_EVENT) ?: CommonAdapterItem(
                EventListItemType.HORIZONTAL_EVENT,
                readProperty(item, "id")?.toString() ?: index.toString(),
                rowModel(item),
            )
        }

    private fun isCard(item: Any?): Boolean {
        val model = rowModel(item)
        return model is OfferEventCardUiState || model is EventCardUiModel
    }

    private fun rowText(row: Any?): CharSequence {
        val model = rowModel(row) ?: return ""
        if (model is CharSequence) return model
        for (name in TEXT_PROPERTIES) {
            (readProperty(model, name) as? CharSequence)?.let { return it }
        }
        return ""
    }

    private fun readProperty(target: Any?, name: String): Any? {
        target ?: return null
        val getter = "get" + name.replaceFirstChar { it.uppercaseChar() }
        return runCatching { target.javaClass.getMethod(getter).invoke(target) }.getOrNull()
    }

    private companion object {
        val TEXT_PROPERTIES = listOf("title", "name", "text", "label", "description", "message")

        const val TEXT = 0
        const val HEADER = 1
        const val OFFER_EVENT_CARD = 2
        const val EVENT_CARD = 3
        const val HORIZONTAL_LIST = 4
        const val EVENT_LIST_HEADER = 5
        const val BET_SWIPE_BANNER = 6

        /** The view types of the spaces and dividers start here. */
        const val SPACE_VIEW_TYPES = 10_000
    }
}
