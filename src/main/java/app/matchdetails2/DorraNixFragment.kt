package app.matchdetails2

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.navigation.NavigateToScreen
import app.core.navigation.ShowSnackbar
import app.dorranix.mapper.DorraNixRow
import app.dorranix.mapper.DorraNixUiState
import analytics.ClickContext
import dorranix.ui.PlayerCardViewHolder
import dorranix.ui.PlayerEventViewHolder
import model.GoalRowItem
import dorranix.ui.SimpleStatisticViewHolder
import model.EventRowItem
import info.StatisticInfoUiModel
import reportproblem.ui.ReportProblemViewHolder
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixEventType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The soccer match stats page (StatsScreenType.SOCCER_MATCH_DETAILS_STATS, the view of
 * [DorraNixPresenter]), opened with a [MatchStatsArgsData.Soccer]: the statistics of the chosen
 * period (with the period filter and show more) and the match's timeline, as rows of a list. Taps
 * on a filter or a show-more row go to the presenter as actions; the presenter's navigation opens
 * screens, snackbars and the players' match stats dialog.
 */
class DorraNixFragment : Fragment() {

    private val argsData: MatchStatsArgsData.Soccer by lazy {
        requireArguments().getParcelable<MatchStatsArgsData.Soccer>(T_2.ARGS_KEY)
            ?: error("Fragment args missing.")
    }
    private val presenter: DorraNixPresenter by viewModel(ownerProducer = { this }) { parametersOf(argsData) }
    private val navigationProvider: NavigationProvider by lazy { get() }

    private val viewDisposables = CompositeDisposable()
    private val adapter = StatsAdapter({ presenter.onAction(it) }, ::showStatisticInfo)
    private var loading: ProgressBar? = null
    private var emptyText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@DorraNixFragment.adapter
        }
        val progress = ProgressBar(context).apply { visibility = View.GONE }
        val empty = TextView(context).apply { visibility = View.GONE; gravity = Gravity.CENTER }
        loading = progress
        emptyText = empty
        return FrameLayout(context).apply {
            addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            addView(empty, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDisposables.add(presenter.uiState.observeOn(AndroidSchedulers.mainThread()).subscribe { state ->
            (state as? DorraNixUiState)?.let(::render)
        })
        viewDisposables.add(presenter.navigation.observeOn(AndroidSchedulers.mainThread()).subscribe(::handleNavigation))
        presenter.observeState()
        // As fragment.BasePresenterFragment's survey check: once, when the page is first built.
        if (savedInstanceState == null) presenter.checkSurvey()
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        loading = null
        emptyText = null
        super.onDestroyView()
    }

    private fun render(state: DorraNixUiState) {
        loading?.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        emptyText?.apply {
            visibility = if (state.isEmpty) View.VISIBLE else View.GONE
            text = get<localization.LocalizationManager>().localize(if (state.isError) "empty_screen_tech_issue" else "empty_screen_stats")
        }
        adapter.rows = state.rows
    }

    /** A statistic's info button: the statistic's explanation in a dialog. */
    private fun showStatisticInfo(info: StatisticInfoUiModel, clickContext: ClickContext) {
        AlertDialog.Builder(requireContext())
            .setTitle(info.title)
            .setMessage(info.description)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun handleNavigation(action: Any) {
        when (action) {
            is NavigateToScreen -> navigationProvider.navigate(activity, action.screen, action.args, false)
            is ShowSnackbar -> Toast.makeText(requireContext(), action.data.message, Toast.LENGTH_SHORT).show()
            is ShowBonus -> if (action.dialogData.isVisible) {
                AlertDialog.Builder(requireContext())
                    .setTitle(action.dialogData.title)
                    .setMessage(action.dialogData.message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> presenter.onAction(DismissAction) }
                    .show()
            }
        }
    }

    /**
     * The rows of the stats list: each statistic through the first commit's
     * [SimpleStatisticViewHolder] (its name and the teams' values; the back end gives no statistic
     * an explanation, so no info button shows), the statistics' report-a-problem row through
     * [ReportProblemViewHolder], the section's spaces as empty views, each goal of the timeline through
     * [PlayerEventViewHolder] (the scorer, the score, the minute) and each other home or away event
     * through [PlayerCardViewHolder] (its icon, minute and text), the other rows (titles, filters,
     * teams, ball possession, show more, the centred timeline rows) built from views in code ([RowsAdapter]).
     */
    private class StatsAdapter(
        private val onAction: (DorraNixActionData) -> Unit,
        private val onInfoButtonClicked: (StatisticInfoUiModel, ClickContext) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val textRows = RowsAdapter(onAction)

        var rows: List<DorraNixRow> = emptyList()
            set(value) {
                field = value
                textRows.rows = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = rows.size

        override fun getItemViewType(position: Int): Int = when (val row = rows[position]) {
            is DorraNixRow.Statistic -> STATISTIC
            is DorraNixRow.ReportProblem -> REPORT_PROBLEM
            is DorraNixRow.Space -> SPACE
            is DorraNixRow.TimelineEvent -> when (row.type) {
                DorraNixEventType.STATS_EVENT_HOME, DorraNixEventType.STATS_EVENT_AWAY -> PLAYER_EVENT
                DorraNixEventType.STATS_EVENT_GOAL_HOME, DorraNixEventType.STATS_EVENT_GOAL_AWAY -> GOAL
                DorraNixEventType.STATS_EVENT_CENTER -> TEXT
            }
            else -> TEXT
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            STATISTIC -> SimpleStatisticViewHolder(parent, onInfoButtonClicked)
            PLAYER_EVENT -> PlayerCardViewHolder(parent) { onAction(PlayerAction(it)) }
            GOAL -> PlayerEventViewHolder(parent) { onAction(PlayerAction(it)) }
            REPORT_PROBLEM -> ReportProblemViewHolder(parent) { onAction(ReportAction(it.type)) }
            SPACE -> SpaceHolder(View(parent.context))
            else -> textRows.onCreateViewHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is SimpleStatisticViewHolder -> holder.bindItem((rows[position] as DorraNixRow.Statistic).item)
                is ReportProblemViewHolder -> holder.bindItem((rows[position] as DorraNixRow.ReportProblem).state)
                is SpaceHolder -> holder.itemView.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ((rows[position] as DorraNixRow.Space).heightDp * holder.itemView.resources.displayMetrics.density).toInt(),
                )
                is PlayerCardViewHolder -> holder.bindItem(playerEventItem(position))
                is PlayerEventViewHolder -> holder.bindItem(goalItem(position))
                else -> textRows.onBindViewHolder(holder as TextRowsAdapter.Holder, position)
            }
        }

        /**
         * The home or the away team's (not goal) event at [position]: its icon, minute and text on
         * its team's side (the timeline's rows carry no player args, so its text opens no player).
         */
        private fun playerEventItem(position: Int): EventRowItem {
            val row = rows[position] as DorraNixRow.TimelineEvent
            val text = listOfNotNull(row.text, row.secondaryText).joinToString(" / ")
            val isHome = row.type == DorraNixEventType.STATS_EVENT_HOME
            return EventRowItem(
                resIcon = row.iconRes,
                informationChipText = row.minute,
                homePlayerInfo = text.takeIf { isHome },
                homePlayerListener = null,
                awayPlayerInfo = text.takeIf { !isHome },
                awayPlayerListener = null,
                hasHomeFavoriteButton = false,
                isHomeFavoriteActive = false,
                hasAwayFavoriteButton = false,
                isAwayFavoriteActive = false,
                isStripe = false,
                hasBottomSeparator = rows.getOrNull(position + 1) !is DorraNixRow.TimelineEvent,
            )
        }

        /** The goal at [position]: its icon, the score after it and its minute, the scorer on its team's side. */
        private fun goalItem(position: Int): GoalRowItem {
            val row = rows[position] as DorraNixRow.TimelineEvent
            val isHome = row.type == DorraNixEventType.STATS_EVENT_GOAL_HOME
            return GoalRowItem(
                resIcon = row.iconRes,
                scoreText = row.secondaryText,
                informationText = row.minute,
                homePlayerInfo = row.text.takeIf { isHome },
                homePlayerListener = null,
                awayPlayerInfo = row.text.takeIf { !isHome },
                awayPlayerListener = null,
                hasHomeFavoriteButton = false,
                isHomeFavoriteActive = false,
                hasAwayFavoriteButton = false,
                isAwayFavoriteActive = false,
                isStripe = false,
                hasBottomSeparator = rows.getOrNull(position + 1) !is DorraNixRow.TimelineEvent,
            )
        }

        /** An empty space between a section's rows. */
        private class SpaceHolder(view: View) : RecyclerView.ViewHolder(view)

        private companion object {
            const val TEXT = 0
            const val STATISTIC = 1
            const val PLAYER_EVENT = 2
            const val GOAL = 3
            const val REPORT_PROBLEM = 4
            const val SPACE = 5
        }
    }

    /** The rows of the stats list, each built from views in code. */
    private class RowsAdapter(private val onAction: (DorraNixActionData) -> Unit) : TextRowsAdapter<DorraNixRow>() {

        override fun LinearLayout.bindRow(row: DorraNixRow) {
            val root = this
            when (row) {
                is DorraNixRow.SectionHeader -> {
                    text(row.title, 1f, Gravity.START, bold = true)
                    row.subtitle?.let { text(it, 1f, Gravity.END) }
                }
                is DorraNixRow.HeaderFilter -> row.filters.forEach { filter ->
                    text(filter.title, 1f, Gravity.CENTER, bold = filter.isSelected).setOnClickListener {
                        onAction(FilterAction(row.sectionId, filter.filter))
                    }
                }
                is DorraNixRow.Teams -> {
                    text(row.teams.team1, 1f, Gravity.START, bold = true)
                        .setOnClickListener { onAction(NavigateTeam(row.teams.team1NavigationArgs)) }
                    text(row.teams.team2, 1f, Gravity.END, bold = true)
                        .setOnClickListener { onAction(NavigateTeam(row.teams.team2NavigationArgs)) }
                }
                // Drawn by SimpleStatisticViewHolder, ReportProblemViewHolder and a space (StatsAdapter).
                is DorraNixRow.Statistic, is DorraNixRow.ReportProblem, is DorraNixRow.Space -> Unit
                // A plain row (the first commit's ball possession holder is not among its sources):
                // the home share, the statistic's name, the away share, the larger share in bold.
                is DorraNixRow.BallPossession -> with(row.item) {
                    text(homeValue, 1f, Gravity.START, bold = isHomeHighlighted)
                    text(statsName, 2f, Gravity.CENTER)
                    text(awayValue, 1f, Gravity.END, bold = isAwayHighlighted)
                }
                is DorraNixRow.ShowMore -> {
                    text(row.title, 1f, Gravity.CENTER, bold = true)
                    root.setOnClickListener { onAction(SectionAction(row.sectionId)) }
                }
                is DorraNixRow.TimelineEvent -> {
                    val label = listOfNotNull(row.text, row.secondaryText).joinToString(" / ")
                    row.iconRes?.let { icon ->
                        root.addView(ImageView(root.context).apply { setImageResource(icon) })
                    }
                    when (row.type) {
                        DorraNixEventType.STATS_EVENT_HOME, DorraNixEventType.STATS_EVENT_GOAL_HOME -> {
                            text(row.minute, 0.5f, Gravity.START)
                            text(label, 2f, Gravity.START, bold = row.type == DorraNixEventType.STATS_EVENT_GOAL_HOME)
                        }
                        DorraNixEventType.STATS_EVENT_AWAY, DorraNixEventType.STATS_EVENT_GOAL_AWAY -> {
                            text(label, 2f, Gravity.END, bold = row.type == DorraNixEventType.STATS_EVENT_GOAL_AWAY)
                            text(row.minute, 0.5f, Gravity.END)
                        }
                        DorraNixEventType.STATS_EVENT_CENTER -> text(listOfNotNull(row.minute, label).joinToString(" "), 1f, Gravity.CENTER)
                    }
                }
            }
        }
    }
}
