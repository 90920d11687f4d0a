/*
 * Turns the match statistics list built by StatsItemFactory into views. onCreateViewHolder maps
 * the int view type back to a ViewType through getViewTypeList() and builds the holder for it.
 * onBindViewHolder reads the type stored with each item and casts the holder and the payload to
 * the pair that type expects. Types without a branch here are created by the common holder factory
 * and are not bound by this adapter. The shared listener is handed to most holders and also
 * receives super-stats page changes. The statistics, events and info sections keep row views
 * inside a container and reuse them when the new data has the same row layout, and rebuild them
 * otherwise.
 */
package stats.match.adapter

import adapterutils.GlobalLayoutListener
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.offer.feature.common.superstats.uistate.SuperStatsUiState
import com.norrivia.sport.core.adapters.CoreAdapter
import com.norrivia.sport.stats.legacy.scorealarmui.common.chart.ChartScoresPeriodViewModel.PeriodType
import com.norrivia.sport.stats.legacy.scorealarmui.features.stats.model.EventItemType
import com.norrivia.sport.stats.match.stats.adapter.ViewType
import viewholders.CommonViewHolderFactory as FallbackViewHolders
import details.StatsSectionModel
import inflation.inflateWith
import listeners.InvestmentCardStatsClickListener
import models.FirstLegModel
import models.HighlightsBlockModel
import models.OtherInfoModel
import models.ScoreSummaryModel
import models.StatsBlockModel
import models.TeamNamesModel
import offerstats.SuperStatsViewHolder
import providers.InvestmentCardComposable
import superstats.InvestmentCardViewProvider
import superstats.SuperStatsHolderArgs
import themeutils.resolveColorRes
import viewholders.EventsHeaderViewHolder
import viewholders.EventsViewHolder
import app.statistics.ui.FirstLegMatchViewHolder
import viewholders.InfoViewHolder
import viewholders.ScoresClickListener
import viewholders.ScoresHeaderViewHolder
import app.statistics.ui.ScoresViewHolder
import app.statistics.ui.StatisticsSectionViewHolder
import app.statistics.ui.StatsPeriodViewHolder
import app.statistics.ui.StatsTeamsOldInflater
import app.statistics.ui.SwitchedFunction
import viewholders.TeamNamesViewHolder
import texts.setTextOrGone

/**
 * The viewProvider must be an InvestmentCardComposable, because SUPER_STATS holders are created by
 * casting it to that type. The listener is shared by every holder that takes one, so all their
 * clicks arrive at the same object.
 */
class StatsAdapter(
    factory: StatsItemFactory,
    private val listener: InvestmentCardStatsClickListener,
    private val viewProvider: InvestmentCardViewProvider,
) : CoreAdapter(factory) {
    /**
     * Every ViewType constant is declared for this adapter, including ones only reached through
     * the fallback factory.
     */
    override val viewTypes: Array<out Enum<*>> = ViewType.values()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The int view type is used as an index into getViewTypeList(). The entries are enum
        // constants, so the branches below compare them by identity with ===.
        val itemType = getViewTypeList()[viewType]

        return when {
            itemType === ViewType.STATISTICS_HEADER ->
                StatsPeriodViewHolder(parent, listener)
            itemType === ViewType.STATISTICS -> StatisticsSectionViewHolder(parent, listener)
            itemType === ViewType.EVENTS_HEADER -> EventsHeaderViewHolder(parent, listener)
            itemType === ViewType.EVENTS -> EventsViewHolder(parent, listener)
            itemType === ViewType.SCORE -> ScoresViewHolder(parent)
            itemType === ViewType.INFO -> InfoViewHolder(parent, listener)
            itemType === ViewType.FIRST_LEG -> FirstLegMatchViewHolder(parent, listener)
            itemType === ViewType.TEAM_NAMES ->
                TeamNamesViewHolder(parent.inflateWith(StatsTeamsOldInflater))
            // The super-stats renderer comes from the view provider rather than a constructor
            // here. Each page change reported by the holder args is forwarded to the listener.
            itemType === ViewType.SUPER_STATS ->
                (viewProvider as InvestmentCardComposable).createRenderer(
                    SuperStatsHolderArgs(parent) {
                        listener.onSuperStatsPageChange(it)
                    },
                )
            itemType === ViewType.SCORES_HEADER -> ScoresHeaderViewHolder(parent, listener)
            else -> FallbackViewHolders.create(viewType, parent, getViewTypeList())
        }
    }

    /**
     * Each item is a pair of a type and a payload, and the branch for that type casts both, so a
     * payload of the wrong class for its type throws ClassCastException. Items whose type has no
     * branch get no binding here, which covers the CommonViewType spacers the factory adds.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val (type, item) = items[position]
        if (type === ViewType.STATISTICS_HEADER) {
            (holder as StatsPeriodViewHolder).bindHeader(item as StatsSectionModel)
        } else if (type === ViewType.STATISTICS) {
            holder as StatisticsSectionViewHolder
            val castItem = item as StatsBlockModel
            val binding = holder.binding
            val container = binding.statisticsDataContainer
            val stats = castItem.stats
            // Existing rows are rebound in place; otherwise they are inflated again
            if (container.childCount != 0 && container.childCount == stats.size) {
                // Rebinding matches rows by index, so the nth child always shows the nth stat.
                stats.forEachIndexed { index, row ->
                    val childAt = container.getChildAt(index)
                    holder.bindRow(childAt, row)
                }
            } else {
                // Any count mismatch, including an empty container, drops all rows and inflates
                // one per stat. With an empty stats list the container ends up empty.
                container.removeAllViews()
                for (row in stats) {
                    val view = LayoutInflater.from(holder.context).inflate(2131559128, container, false)
                    holder.bindRow(view, row)
                    container.addView(view)
                }
            }
            // firstValue is used while collapsed and secondValue while expanded, each being a row
            // count times holder.dimension. Example: 8 stats, numItems 5 and dimension 40 give an
            // overflow of 3, so firstValue is 200 and secondValue 320. With 4 stats and numItems 5
            // both are 160.
            val holderHeight = holder.dimension
            val overflowSize = stats.size - castItem.numItems
            holder.firstValue =
                if (overflowSize <= 0) stats.size * holderHeight else castItem.numItems * holderHeight
            holder.secondValue = stats.size * holderHeight
            val finalValue = if (castItem.expanded) holder.secondValue else holder.firstValue
            T_2.Q2(container, finalValue)
            val showMoreDivider = binding.statisticsShowMoreDividerView
            val showMoreText = binding.statisticsShowMoreTextView
            // An overflow of zero or less means every stat fits within numItems, so the show-more
            // divider and text are hidden.
            if (overflowSize <= 0) {
                showMoreDivider.visibility = View.GONE
                showMoreText.visibility = View.GONE
            } else {
                T_2.s3(showMoreDivider)
                T_2.s3(showMoreText)
            }
            // The label key follows the expanded flag, so the text reads show less while expanded
            // and show more while collapsed.
            val text = if (castItem.expanded) "label_stats_h2h_show_less" else "label_stats_h2h_show_more"
            showMoreText.text = T_2.H2(text)
            // The click listener is set again on every bind so it captures the current item, not
            // the one from an earlier bind of this holder.
            showMoreText.setOnClickListener { holder.onClick(castItem) }
        } else if (type === ViewType.EVENTS_HEADER) {
            (holder as EventsHeaderViewHolder).bindHeader(item as StatsSectionModel)
        } else if (type === ViewType.SCORES_HEADER) {
            (holder as ScoresHeaderViewHolder).bindHeader(item as StatsSectionModel)
        } else if (type === ViewType.EVENTS) {
            holder as EventsViewHolder
            val castItem = item as HighlightsBlockModel
            val binding = holder.binding
            // This visibility, taken from eventsRoundMatch, is replaced at the end of the branch
            // by the showMoreEnabled check. showMoreEnabled therefore decides what is finally
            // shown.
            val showMoreVisible = !castItem.eventsRoundMatch
            binding.eventsShowMoreTextView.visibility = if (showMoreVisible) View.VISIBLE else View.GONE
            binding.eventsShowMoreDividerView.visibility = if (showMoreVisible) View.VISIBLE else View.GONE
            val container = binding.eventsDataContainer
            val events = castItem.events
            val showMoreEnabled = castItem.showMoreEnabled
            val expanded = castItem.expanded
            // With an equal count and the same types, sides and expanded state, the existing rows
            // are only rebound. Layout choice, side anchoring and the collapsed height are applied
            // only when rows are rebuilt.
            val layoutKey: List<Any?> =
                events.map { listOf(it.type, it.side, it.isHiddenWhenCollapsed && showMoreEnabled) } + expanded
            // After a rebuild the key is stored in container.tag, and later binds compare against
            // it with list equality. Example: events [SINGLE, 1, false] and [CENTER, 1, true] with
            // expanded false give a key of those two lists followed by false. Toggling expanded
            // alone changes the last element and forces a rebuild.
            if (container.childCount != events.size || container.tag != layoutKey) {
                container.removeAllViews()
                for (event in events) {
                    // An event can only collapse when the block enables show-more, which is the
                    // same rule used for the third element of the key.
                    val collapsible = event.isHiddenWhenCollapsed && showMoreEnabled
                    // The when covers every EventItemType, so adding a type requires choosing a
                    // layout here.
                    val layoutId = when (event.type) {
                        EventItemType.CENTER_MULTIPLE -> 2131558963
                        EventItemType.CENTER -> 2131559114
                        EventItemType.SINGLE -> 2131559116
                        EventItemType.MULTIPLE -> 2131559115
                    }
                    val view = LayoutInflater.from(holder.context).inflate(layoutId, container, false)
                    // Rows that only show when expanded start collapsed to zero height
                    if (collapsible && !expanded) {
                        T_2.Q2(view, 0)
                    }
                    val itemType = event.type
                    // Only SINGLE and MULTIPLE rows are anchored to a side. Both CENTER kinds keep
                    // their layout as inflated.
                    if (itemType == EventItemType.SINGLE || itemType == EventItemType.MULTIPLE) {
                        val side = event.side
                        // Side 1 selects END gravity and the 16 and 19 arguments. Any other side
                        // value selects START gravity with 17 and 18.
                        val anchorSide = if (side == 1) 16 else 17
                        T_2.t1(view.findViewById<View>(2131362756), view.findViewById<View>(2131362752), anchorSide)
                        T_2.t1(view.findViewById<View>(2131362750), view.findViewById<View>(2131362756), anchorSide)
                        val oppositeSide = if (side == 1) 19 else 18
                        val gravity = if (side == 1) Gravity.END else Gravity.START
                        view.findViewById<TextView>(2131362757).gravity = gravity
                        view.findViewById<TextView>(2131362762).gravity = gravity
                        // SINGLE rows pass anchorSide for both text views. MULTIPLE rows pass
                        // anchorSide for one extra view and oppositeSide for the two texts.
                        if (itemType == EventItemType.SINGLE) {
                            T_2.t1(view.findViewById<View>(2131362757), view.findViewById<View>(2131362750), anchorSide)
                            T_2.t1(view.findViewById<View>(2131362762), view.findViewById<View>(2131362750), anchorSide)
                        } else {
                            T_2.t1(view.findViewById<View>(2131362754), view.findViewById<View>(2131362750), anchorSide)
                            T_2.t1(view.findViewById<View>(2131362757), view.findViewById<View>(2131362750), oppositeSide)
                            T_2.t1(view.findViewById<View>(2131362762), view.findViewById<View>(2131362750), oppositeSide)
                        }
                    }
                    // Each row is bound after its layout has been adjusted and before it is added
                    // to the container.
                    holder.bindEvent(view, event)
                    container.addView(view)
                }
                // applyExpandedState runs once, after every row exists. The key is saved only
                // after that, so the next bind with the same layout takes the rebind path.
                EventsViewHolder.applyExpandedState(binding, expanded, showMoreEnabled, false)
                container.tag = layoutKey
            } else {
                // The rebind path is reached only when childCount equals events.size, so
                // events[index] is always in range.
                for (index in 0 until container.childCount) {
                    val childAt = container.getChildAt(index)
                    holder.bindEvent(childAt, events[index])
                }
            }
            val text = T_2.H2(if (expanded) "label_stats_h2h_show_less" else "label_stats_h2h_show_more")
            val showMoreText = binding.eventsShowMoreTextView
            showMoreText.text = text
            // The listener is replaced on each bind so it acts on the current binding and item.
            showMoreText.setOnClickListener { holder.onShowMoreClick(binding, castItem) }
            showMoreText.visibility = if (showMoreEnabled) View.VISIBLE else View.GONE
            binding.eventsShowMoreDividerView.visibility = if (showMoreEnabled) View.VISIBLE else View.GONE
        } else if (type === ViewType.SCORE) {
            holder as ScoresViewHolder
            val castItem = item as ScoreSummaryModel
            val binding = holder.binding
            binding.resultTextView.text = castItem.result
            binding.homeScoreTextView.text = castItem.homeScore
            binding.awayScoreTextView.text = castItem.awayScore
            binding.matchDurationTextView.setTextOrGone(castItem.matchDuration)
            // The two scroll controls get new listeners on every bind, built with 0 and 1 and
            // sharing this binding and holder.
            binding.scoresScrollStartView.setOnClickListener(ScoresClickListener(binding, holder, 0))
            binding.scoresScrollEndView.setOnClickListener(ScoresClickListener(binding, holder, 1))
            val periods = castItem.periods
            // The divider shows when at least one period has a non-blank duration. An empty period
            // list hides it.
            binding.scoresDurationDivider.visibility =
                if (periods.any { !it.duration.isNullOrBlank() }) View.VISIBLE else View.GONE
            // More than five periods register a GlobalLayoutListener on the item view. It is given
            // a SwitchedFunction that carries this holder, the binding and the periods.
            if (periods.size > 5) {
                val itemView = holder.itemView
                val action = SwitchedFunction(0, holder, binding, periods)
                itemView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(itemView, action, 1))
            }
            val recyclerView = binding.scoresRecyclerView
            val periodsAdapter = holder.periodsAdapter
            // The holder's periods adapter is attached only once. On each bind its items are
            // replaced in full and refreshed with notifyDataSetChanged, since any period may have
            // changed.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = periodsAdapter
            }
            periodsAdapter.items.clear()
            periodsAdapter.items.addAll(periods)
            periodsAdapter.notifyDataSetChanged()
            val scoresChart = binding.scoresChart
            val chart = castItem.chart
            // Without chart data the chart view is hidden. With it, the periods and their combined
            // weight are set, then a new layout and a redraw are requested.
            if (chart != null) {
                T_2.s3(scoresChart)
                scoresChart.periods = chart.periods
                // Overtime periods take half the width of a regular period
                var periodsWeight = 0.0
                // Example: four regular periods and one overtime period give a weight of 4.5.
                for (pair in chart.periods) {
                    periodsWeight += if (pair.first.periodType == PeriodType.OVERTIME) 0.5 else 1.0
                }
                scoresChart.periodsWeight = periodsWeight.toFloat()
                scoresChart.requestLayout()
                scoresChart.postInvalidate()
            } else {
                scoresChart.visibility = View.GONE
            }
        } else if (type === ViewType.INFO) {
            holder as InfoViewHolder
            val castItem = item as OtherInfoModel
            val binding = holder.binding
            val infoItems = castItem.items
            // Info rows are rebuilt when the count or the items change. With the same items, the
            // existing labels, values and flags are left as they are.
            if (infoItems.size != binding.infoContainer.childCount || binding.infoContainer.tag != infoItems.toList()) {
                val container = binding.infoContainer
                container.removeAllViews()
                // The tag holds a new list made by toList, and the next bind compares the incoming
                // items against it.
                container.tag = infoItems.toList()
                for (info in infoItems) {
                    val view = LayoutInflater.from(holder.context).inflate(2131559119, container, false)
                    view.findViewById<TextView>(2131363304).text = info.label
                    view.findViewById<TextView>(2131363308).text = info.value
                    view.findViewById<RemoteFlagView>(2131363298).loadFlag(info.flag)
                    // Only values with a link get a click listener. Rows are inflated fresh on a
                    // rebuild, so a row never carries a listener for a different item.
                    if (info.link != null) {
                        view.findViewById<TextView>(2131363308).setOnClickListener { holder.onInfoClick(info) }
                    }
                    container.addView(view)
                }
            }
        } else if (type === ViewType.FIRST_LEG) {
            holder as FirstLegMatchViewHolder
            val castItem = item as FirstLegModel
            val binding = holder.binding
            binding.firstLegTitleTextView.text = T_2.H2("label_stats_first_leg")
            binding.firstLegMatchView.bind(castItem.match)
            // The click listener on the whole item view is reset on each bind so it uses the
            // current model.
            holder.itemView.setOnClickListener { holder.onMatchClick(castItem) }
        } else if (type === ViewType.TEAM_NAMES) {
            holder as TeamNamesViewHolder
            val castItem = item as TeamNamesModel
            val binding = holder.binding
            val showDots = castItem.showDots
            binding.homeTeamDot.visibility = if (showDots) View.VISIBLE else View.GONE
            binding.awayTeamDot.visibility = if (showDots) View.VISIBLE else View.GONE
            binding.homeTeamNameTextView.text = castItem.homeName
            binding.awayTeamNameTextView.text = castItem.awayName
            val homeTeamInfoIcon = binding.homeTeamInfoIcon
            homeTeamInfoIcon.setTextOrGone(castItem.homeInfo)
            val awayTeamInfoIcon = binding.awayTeamInfoIcon
            awayTeamInfoIcon.setTextOrGone(castItem.awayInfo)
            val context = holder.context
            val homeInfoColor = castItem.homeInfoColor
            // The stored color is converted to Int and resolved to a color resource against the
            // holder context before tinting. With no color, the tint is left untouched.
            if (homeInfoColor != null) {
                val colorRes = resolveColorRes(homeInfoColor.toInt(), context)
                homeTeamInfoIcon.backgroundTintList = ContextCompat.getColorStateList(context, colorRes)
            }
            val awayInfoColor = castItem.awayInfoColor
            if (awayInfoColor != null) {
                val colorRes = resolveColorRes(awayInfoColor.toInt(), context)
                awayTeamInfoIcon.backgroundTintList = ContextCompat.getColorStateList(context, colorRes)
            }
        } else if (type === ViewType.SUPER_STATS) {
            holder as SuperStatsViewHolder
            val castItem = item as SuperStatsUiState
            // All super-stats binding is done by the holder itself.
            holder.bind(castItem)
        }
    }
}
