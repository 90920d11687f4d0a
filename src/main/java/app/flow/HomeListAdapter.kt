/*
 * Draws the HomeListItem rows that HomeListMapper builds and the fragment submits, and turns each
 * tap and each live event's visibility change into a HomeActionData for the fragment's callback,
 * which hands it to the presenter. Specials banners and live cards get their own holders. All
 * other kinds share one generic row, whose tappable parts are TextViews built at bind time. The
 * set of picked odds is shared state: changing it rebinds every row so odd buttons show activated.
 * DiffUtil matches rows by the id the mapper gives them, so those ids must stay stable across
 * state updates.
 */
package app.flow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import app.home.sections.HomeLiveMatchViewHolder
import app.home.sections.HomeSpecialsBannerViewHolder
import app.offer.odds.MatchEvent
import odds.state.EventJalvedorEntry
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData
import com.norrivia.sport.R
import com.norrivia.sport.core.adapters.AdapterItemType
import matchargs.MatchDetailsArgsData
import models.SpecialsBannerUiModel
import selection.SelectionClickData
import tracking.TicketSource
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Date

/**
 * The rows of the home list ([HomeListItem]): each shows a title, a subtitle and its tappable
 * parts (quick links, odds, the copy of a ticket); taps and the visibility of live events go to
 * [onAction].
 */
class HomeListAdapter(private val oddsFormat: NumberFormat, private val onAction: (HomeActionData) -> Unit) :
    ListAdapter<HomeListItem, RecyclerView.ViewHolder>(DIFF) {

    /** The selection ids of the odds on the jalvedor (≈betslip): those odds show picked. */
    var pickedOdds: Set<String> = emptySet()
        set(value) {
            // Equal sets are skipped so a repeated betslip emission does not rebind the list; any
            // change rebinds all rows, since any row may hold an affected odd.
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    /**
     * The kinds of rows of the home list; the section mappers (app.home.list) tag their items with
     * them. A kind with a first-commit row holder (app.home.sections) is drawn by it, the others
     * by [RowViewHolder].
     */
    enum class ViewType : AdapterItemType {
        /**
         * Each entry's ordinal is the RecyclerView view type: getItemViewType returns it and
         * onCreateViewHolder reads it back through entries, so both sides must keep using ordinal.
         */
        ROW,
        HEADER,
        EVENT,
        LIVE_EVENT,
        HORIZONTAL_EVENT_LIST,
        MATCH_INFO,
        SPECIALS_BANNER,
        NEWS_HEADER,
        NEWS_LIST,
        NEWS_MORE,
    }

    /**
     * The generic row; requireNotNull makes holder creation fail at once if item_home_list_row
     * lacks one of the three views. item keeps the bound row so attach and detach can tell whether
     * it holds a live event.
     */
    class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = requireNotNull(view.findViewById<TextView>(R.id.home_row_title))
        val subtitle: TextView = requireNotNull(view.findViewById<TextView>(R.id.home_row_subtitle))
        val actions: LinearLayout = requireNotNull(view.findViewById<LinearLayout>(R.id.home_row_actions))
        var item: HomeListItem? = null
    }

    /**
     * Only SPECIALS_BANNER, LIVE_EVENT and ROW come out here; headers, loading and error rows all
     * use ROW.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is HomeListItem.SpecialsBanner -> ViewType.SPECIALS_BANNER
        is HomeListItem.LiveEvent -> ViewType.LIVE_EVENT
        else -> ViewType.ROW
    }.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.entries[viewType]) {
            ViewType.SPECIALS_BANNER -> HomeSpecialsBannerViewHolder(parent) { onAction(SpecialsClick) }
            ViewType.LIVE_EVENT -> HomeLiveMatchViewHolder(
                parent,
                onEventClicked = { _, event -> (event as? MatchEvent)?.let { onAction(EventClick(detailsArgs(it))) } },
                onSelectionClicked = { _, selection ->
                    (selection as? EventJalvedorEntry)?.let { pick ->
                        val item = liveEventOf(pick.eventId)
                        // The pick carries only its event id, so the live card is looked up in the
                        // current list to pass its event, and its row id as payload; if the list
                        // no longer holds that card, both are null. A pick without a screen source
                        // counts as UNKNOWN.
                        onAction(SelectionClick(
                            SelectionClickData(pick.selectionId, item?.event, pick.screenSource ?: JalvedorScreenSource.UNKNOWN),
                            item?.id,
                        ))
                    }
                },
                onLiveMatchAttached = { matchPlatformId, _ -> onAction(VisualizationShown(matchPlatformId)) },
                onLiveMatchDetached = { matchPlatformId -> onAction(VisualizationHidden(matchPlatformId)) },
            )
            else -> RowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_list_row, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The specialised holders bind themselves and return early; a live card also gets the
        // picked set so its market view marks the odds on the jalvedor.
        if (holder is HomeLiveMatchViewHolder && item is HomeListItem.LiveEvent) {
            holder.bindItem(item.card)
            holder.binding.eventMarketView.showPicked(pickedOdds)
            return
        }
        if (holder is HomeSpecialsBannerViewHolder && item is HomeListItem.SpecialsBanner) {
            // The home state names only the banner's title.
            holder.bindItem(SpecialsBannerUiModel(title = item.title.toString(), subtitle = "", buttonText = ""))
            return
        }
        // Every other row reaches here. Actions and the click listener are cleared first because a
        // recycled holder still carries the previous row's buttons and listener.
        holder as RowViewHolder
        holder.item = item
        holder.actions.removeAllViews()
        holder.itemView.setOnClickListener(null)
        // Stays null for rows that set none, which hides the subtitle below.
        var subtitle: CharSequence? = null
        when (item) {
            is HomeListItem.SectionHeader -> {
                holder.title.text = item.title
                // A header without an action stays untappable, as the favourites header is.
                item.action?.let { action -> holder.itemView.setOnClickListener { onAction(action) } }
            }
            is HomeListItem.Banner -> {
                holder.title.text = item.banner.title
                subtitle = item.banner.description
                holder.itemView.setOnClickListener { onAction(BannerClick(item.banner)) }
            }
            is HomeListItem.QuickLinks -> {
                holder.title.text = null
                item.links.forEach { link -> holder.addAction(link.title ?: link.id) { onAction(QuickLinkClick(link)) } }
            }
            // Drawn by HomeSpecialsBannerViewHolder and HomeLiveMatchViewHolder (above).
            is HomeListItem.SpecialsBanner, is HomeListItem.LiveEvent -> Unit
            is HomeListItem.Event -> {
                val event = item.event
                holder.title.text = event.name
                subtitle = event.startTime?.let { DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(it)) }
                // At most MAX_ODDS buttons: an event with five odds shows its first three, each
                // marked picked when its uuid is in pickedOdds.
                event.odds.take(MAX_ODDS).forEach { odd ->
                    holder.addAction("${odd.name} ${oddsFormat.format(odd.value)}", picked = odd.uuid in pickedOdds) {
                        onAction(SelectionClick(SelectionClickData(odd.uuid, event, JalvedorScreenSource.UNKNOWN), item.id))
                    }
                }
                holder.itemView.setOnClickListener { onAction(EventClick(detailsArgs(event))) }
            }
            is HomeListItem.Competition -> {
                holder.title.text = item.competition.name
                holder.itemView.setOnClickListener { onAction(FavoriteCompetitionClick(item.competition)) }
            }
            is HomeListItem.Room -> {
                holder.title.text = item.room.name
                holder.itemView.setOnClickListener { onAction(RoomClick(item.room.id)) }
            }
            is HomeListItem.Ticket -> {
                val ticket = item.ticket
                holder.title.text = ticket.owner.name ?: ticket.owner.id
                subtitle = ticket.selections.joinToString("\n") { "${it.eventName}: ${it.oddName}" }
                // While a copy runs, the same label (the mapper's copying text) shows but a tap
                // does nothing, so a second tap starts no second copy.
                if (!ticket.isCopying) holder.addAction(item.copyLabel) { onAction(CopyTicketClick(ticket)) }
                else holder.addAction(item.copyLabel) {}
                holder.itemView.setOnClickListener { onAction(SocialTicketClick(TicketSource.HOME_EXPLORE_FEED, SocialTicketDetailsPagerArgsData(ticket.ticketId))) }
            }
            is HomeListItem.Loading -> holder.title.text = "…"
            is HomeListItem.Error -> holder.title.text = item.message
        }
        holder.subtitle.text = subtitle
        // An empty string hides the subtitle just as null does; a row with no tappable parts also
        // collapses its actions container.
        holder.subtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.actions.visibility = if (holder.actions.childCount == 0) View.GONE else View.VISIBLE
    }

    /**
     * Only generic rows holding a live event report visibility here; live cards report theirs
     * through onLiveMatchAttached and onLiveMatchDetached.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // A live card registers its small visualization again when it comes back on screen.
        (holder as? HomeLiveMatchViewHolder)?.restoreState(Bundle())
        ((holder as? RowViewHolder)?.item as? HomeListItem.Event)?.takeIf { it.event.isLive }?.let { onAction(VisualizationShown(it.matchPlatformId)) }
    }

    /**
     * Mirror of attach: a live event row leaving the window ends its visualization stream, keyed
     * by the same matchPlatformId.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? HomeLiveMatchViewHolder)?.saveState(Bundle())
        ((holder as? RowViewHolder)?.item as? HomeListItem.Event)?.takeIf { it.event.isLive }?.let { onAction(VisualizationHidden(it.matchPlatformId)) }
    }

    /** The args with which the match details of [event] open (OfferStatsScreenType.EVENT_DETAILS). */
    private fun detailsArgs(event: MatchEvent) = MatchDetailsArgsData(event.id.toLong(), event.betRadarId, event.sport?.id)

    /** The live card of the offer event [eventId], if the list shows one. */
    private fun liveEventOf(eventId: Long): HomeListItem.LiveEvent? =
        currentList.filterIsInstance<HomeListItem.LiveEvent>().firstOrNull { it.event.eventId == eventId }

    /** Adds a tappable part to the row; an odd ([picked] not null) shows whether it is on the jalvedor. */
    private fun RowViewHolder.addAction(label: CharSequence, picked: Boolean? = null, onClick: () -> Unit) {
        // setPadding takes pixels, so ACTION_SPACING is 32 px after each part on any screen
        // density. Only odds (picked not null) get the pick background, whose activated state
        // shows whether the odd is picked.
        val view = TextView(actions.context).apply {
            text = label
            setPadding(0, 0, ACTION_SPACING, 0)
            picked?.let {
                setBackgroundResource(R.drawable.bg_odd_pick)
                isActivated = it
            }
            setOnClickListener { onClick() }
        }
        actions.addView(view)
    }

    companion object {
        private const val MAX_ODDS = 3
        private const val ACTION_SPACING = 32

        /**
         * Rows are the same when their mapper ids match, so featured_7 stays one row across states
         * and a changed row is updated in place rather than removed and inserted; contents compare
         * with equals.
         */
        private val DIFF = object : DiffUtil.ItemCallback<HomeListItem>() {
            override fun areItemsTheSame(oldItem: HomeListItem, newItem: HomeListItem): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: HomeListItem, newItem: HomeListItem): Boolean = oldItem == newItem
        }
    }
}
