/*
 * Shows a soccer team's standings as one scrolling column of plain text rows, built from the
 * states of a presenter that Koin resolves with the fragment's arguments. When the view is
 * created, the fragment subscribes to the presenter's states and actions on the main thread, then
 * starts its screen state and the standings load. Each RalreRelViewModel state rebuilds the whole
 * column from its items by view type, and an ErrorState replaces it with one error line. Row taps
 * go back to the presenter through handleAction, and NavigateToScreen actions open their screen.
 * The view's subscriptions end with the view, while the presenter's end with the fragment.
 */
package teamdetails.standingspage

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.headerfilter.HeaderFilterViewModel
import app.teamdetails.standings.uimodel.SoccerRalreRelCupMatchUiState
import app.teamdetails.standings.uimodel.SoccerRalreRelCupRoundUiState
import app.teamdetails.standings.uimodel.SoccerRalreRelCupUiState
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.R
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData
import com.norrivia.stats.feature.teamdetails.soccer.standings.adapter.viewtype.SoccerRalreRelViewType
import com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel.SoccerRalreRelAllHomeAwayFilter
import com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel.SoccerRalreRelPullFilterUiState
import courtfilter.AllOnCourtFilterState
import fragment.dp
import fragment.textRow
import info.HeadToHeadInfoUiState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import ralrerel.actions.MatchDetailsClick
import ralrerel.actions.RalreRelPresenter
import ralrerel.actions.RalreRelViewModel
import ralrerel.actions.TableCellClick
import ralrerel.actions.TableFilterSelected
import ralrerel.actions.TableHeaderClick
import ralrerel.actions.TableItemClick
import ralrerel.actions.TableSeeMoreClick
import screen.ErrorState
import screen.NavigateToScreen
import section.ui.SectionHeaderUiState
import showmore.ShowMoreState
import table.StandingsRowInput
import timber.log.Timber

/**
 * A soccer team's standings page (StatsScreenType.SOCCER_TEAM_DETAILS_STANDINGS, the soccer team pager's
 * standings tab, with its [RalreRelArgsData.Soccer]), a plain added view (the first commit has none) of the
 * first commit's [RalreRelPresenter] over its RalreRelMapper: the rows as text rows. They are the season
 * filter (a tap picks the season), each table's competition, its all/home/away chips, its column headers,
 * the team's row with its neighbours (a row opens its team) and its see-more (the competition's details);
 * then each cup of the season with its rounds (a tap shows or hides the round's matches; a match opens
 * its details).
 */
class SoccerTeamStandingsFragment : Fragment() {

    /**
     * Read from the arguments on first use, which is when the presenter is built in onViewCreated;
     * if the arguments lack the parcelable, that use throws IllegalStateException.
     */
    private val argsData: RalreRelArgsData.Soccer by lazy {
        requireArguments().getParcelable<RalreRelArgsData.Soccer>(T_2.ARGS_KEY)
            ?: throw IllegalStateException("Fragment args missing.")
    }
    /**
     * Built once per fragment instance, so the same presenter serves every view this fragment
     * recreates until onDestroy clears it.
     */
    private val presenter: RalreRelPresenter by lazy { get<RalreRelPresenter> { parametersOf(argsData) } }
    /**
     * Cleared rather than disposed in onDestroyView, because RxJava's CompositeDisposable stays
     * usable after clear and takes the next view's subscriptions.
     */
    private val viewSubscriptions = CompositeDisposable()
    /**
     * Holds the column only while a view exists; render drops states that arrive while it is null.
     */
    private var rows: LinearLayout? = null

    /**
     * Builds the views in code: a vertical LinearLayout inside a NestedScrollView, so tables
     * longer than the screen scroll.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        rows = list
        return NestedScrollView(requireContext()).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Errors are only logged, and an error ends that subscription, so later states would no
        // longer render on this view.
        viewSubscriptions.add(presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe(::render, Timber::e))
        viewSubscriptions.add(presenter.actions.observeOn(AndroidSchedulers.mainThread()).subscribe(::onAction, Timber::e))
        // The screen's states first (they start again on each view), then its survey.
        presenter.observeScreenState()
        presenter.loadStandings()
    }

    /**
     * The subscriptions are cleared before the column is dropped, so no state renders into a view
     * being torn down.
     */
    override fun onDestroyView() {
        viewSubscriptions.clear()
        rows = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Ends the presenter's own loads only when the fragment itself goes, not when its view
        // does.
        presenter.clearSubscriptions()
        super.onDestroy()
    }

    /**
     * States of any other class are ignored and leave the column as it was.
     */
    private fun render(state: Any) {
        val list = rows ?: return
        when (state) {
            is RalreRelViewModel -> show(list, state.items)
            is ErrorState -> {
                list.removeAllViews()
                list.addView(textRow(getString(R.string.soccer_team_standings_error)))
            }
        }
    }

    private fun onAction(action: Any) {
        // Only NavigateToScreen actions are handled here; any other action is ignored.
        if (action is NavigateToScreen) get<NavigationProvider>().navigate(activity, action.screenType, action.argsData, false)
    }

    private fun show(list: LinearLayout, items: List<CommonAdapterItem>) {
        // Each state replaces every row. An empty item list yields the single empty-text line, and
        // the loop below then adds nothing.
        list.removeAllViews()
        if (items.isEmpty()) list.addView(textRow(getString(R.string.soccer_team_standings_empty)))
        items.forEach { item ->
            when (item.type) {
                // The item's type decides which class its data is cast to, so a type must always
                // arrive with data of the matching class.
                SoccerRalreRelViewType.PULL_FILTERS -> list.addView(seasonRow(item.data as HeaderFilterViewModel))
                SoccerRalreRelViewType.SECTION_HEADER -> list.addView(textRow((item.data as SectionHeaderUiState).title, 18f))
                SoccerRalreRelViewType.ALL_HOME_AWAY_FILTERS -> list.addView(filterRow(item.data as AllOnCourtFilterState))
                // The column headers go through the same tableRow as the team rows, so their cells
                // share the fixed widths and line up as columns.
                SoccerRalreRelViewType.TABLE_HEADER -> (item.data as HeadToHeadInfoUiState).let { header ->
                    list.addView(tableRow(header.mainLabel, header.subtitle, header.tableInfoItems.map { it.text }, bold = true))
                }
                SoccerRalreRelViewType.TABLE_ITEM -> (item.data as StandingsRowInput).let { row ->
                    list.addView(
                        tableRow(row.rank, row.nameLabel, row.textValueItems.map { it.text }, bold = row.isHighlighted).apply {
                            // The row's payload goes back unchanged, and the presenter decides
                            // what it opens.
                            setOnClickListener { presenter.handleAction(TableItemClick(row.payload)) }
                        },
                    )
                }
                SoccerRalreRelViewType.SEE_MORE_BUTTON -> (item.data as ShowMoreState).let { seeMore ->
                    list.addView(
                        textRow(seeMore.label).apply {
                            setOnClickListener { presenter.handleAction(TableSeeMoreClick(seeMore.sectionId, seeMore.argsData)) }
                        },
                    )
                }
                // Cup names use the same 18 text size as section titles.
                SoccerRalreRelViewType.CUP_HEADER -> list.addView(textRow((item.data as SoccerRalreRelCupUiState).name, 18f))
                SoccerRalreRelViewType.CUP_ROUND -> (item.data as SoccerRalreRelCupRoundUiState).let { round ->
                    list.addView(
                        textRow(round.title).apply {
                            setTypeface(typeface, Typeface.BOLD)
                            // Passes the round's id; showing or hiding its matches arrives as the
                            // next state, which re-renders the whole list.
                            setOnClickListener { presenter.handleAction(TableCellClick(round.id)) }
                        },
                    )
                }
                SoccerRalreRelViewType.CUP_MATCH -> (item.data as SoccerRalreRelCupMatchUiState).let { match ->
                    list.addView(
                        textRow("${match.team1Name} ${match.score ?: "-"} ${match.team2Name}").apply {
                            // Args of any other class reach the presenter as null because of the
                            // safe cast.
                            setOnClickListener { presenter.handleAction(MatchDetailsClick(match.argsData as? MatchDetailsArgsData)) }
                        },
                    )
                }
                // The spaces between the tables' parts.
                else -> Unit
            }
        }
    }

    /** A table row: its position (or the header's), the team's name (or "Team") and its values. */
    private fun tableRow(first: CharSequence?, name: CharSequence?, values: List<CharSequence>, bold: Boolean): LinearLayout =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(dp(16), dp(4), dp(16), dp(4))
            // The bold flag picks the style for every cell in the row: on for headers and for the
            // highlighted team row.
            val style = if (bold) Typeface.BOLD else Typeface.NORMAL
            // Widths: 32dp for the position, 40dp for each value, and the name takes what is left
            // by weight. With three values, 32 + 3×40 = 152dp is fixed, plus 32dp of padding.
            addView(cell(first, style), LinearLayout.LayoutParams(dp(32), ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(cell(name, style), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            values.forEach { addView(cell(it, style), LinearLayout.LayoutParams(dp(40), ViewGroup.LayoutParams.WRAP_CONTENT)) }
        }

    /**
     * setTypeface(typeface, style) keeps the text view's current font family and changes only its
     * weight.
     */
    private fun cell(text: CharSequence?, style: Int) = TextView(requireContext()).apply {
        this.text = text
        setTypeface(typeface, style)
    }

    /** The season filter: the picked season bold, a tap picks another. */
    private fun seasonRow(filters: HeaderFilterViewModel): LinearLayout =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(dp(16), dp(4), dp(16), dp(4))
            // Only the season entries of the filter's list become options; entries of other
            // classes are skipped.
            filters.filters.filterIsInstance<SoccerRalreRelPullFilterUiState>().forEach { season ->
                val selected = season == filters.selectedFilter
                addView(
                    cell(season.getTitle(), if (selected) Typeface.BOLD else Typeface.NORMAL).apply {
                        // Right padding only, which keeps 16dp between adjacent options.
                        setPadding(0, 0, dp(16), 0)
                        setOnClickListener { presenter.handleAction(TableHeaderClick(season)) }
                    },
                )
            }
        }

    /** The table's all/home/away chips: the picked one bold, a tap picks another. */
    private fun filterRow(state: AllOnCourtFilterState): LinearLayout =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(dp(16), dp(4), dp(16), dp(4))
            // Options of other classes are skipped, so the row shows only the all/home/away
            // choices.
            state.filters.options.filterIsInstance<SoccerRalreRelAllHomeAwayFilter>().forEach { filter ->
                val selected = filter == state.filters.selected
                addView(
                    cell(filter.title, if (selected) Typeface.BOLD else Typeface.NORMAL).apply {
                        setPadding(0, 0, dp(16), 0)
                        // The filter state's id goes with the pick, so the presenter knows which
                        // table's chips were tapped.
                        setOnClickListener { presenter.handleAction(TableFilterSelected(state.id, filter)) }
                    },
                )
            }
        }
}
