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
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.R
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.feature.teamdetails.soccer.standings.adapter.viewtype.SoccerRalreRelViewType
import com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel.SoccerRalreRelAllHomeAwayFilter
import com.norrivia.stats.navigation.StatsScreenType
import courtfilter.AllOnCourtFilterState
import fragment.dp
import fragment.textRow
import info.HeadToHeadInfoUiState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import section.ui.SectionHeaderUiState
import showmore.ShowMoreState
import table.StandingsRowInput
import timber.log.Timber

/**
 * A soccer team's standings page (StatsScreenType.SOCCER_TEAM_DETAILS_STANDINGS, the soccer team pager's
 * standings tab, with its [RalreRelArgsData.Soccer]), a plain added view (the first commit has none) of
 * [SoccerTeamStandingsViewModel]: the rows of the first commit's soccer team standings table mapper as text
 * rows, each table's competition, its all/home/away chips, its column headers, the team's row with its
 * neighbours (a row opens its team) and its see-more (the competition's details).
 */
class SoccerTeamStandingsFragment : Fragment() {

    private val argsData: RalreRelArgsData.Soccer by lazy {
        requireArguments().getParcelable<RalreRelArgsData.Soccer>(T_2.ARGS_KEY)
            ?: throw IllegalStateException("Fragment args missing.")
    }
    private val viewModel: SoccerTeamStandingsViewModel by lazy { get<SoccerTeamStandingsViewModel> { parametersOf(argsData) } }
    private val disposables = CompositeDisposable()
    private var rows: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        rows = list
        return NestedScrollView(requireContext()).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.add(
            viewModel.items()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::show) { error ->
                    Timber.e(error, "The team's standings could not be loaded.")
                    rows?.addView(textRow(getString(R.string.soccer_team_standings_error)))
                },
        )
    }

    override fun onDestroyView() {
        disposables.clear()
        rows = null
        super.onDestroyView()
    }

    private fun show(items: List<CommonAdapterItem>) {
        val list = rows ?: return
        list.removeAllViews()
        if (items.isEmpty()) list.addView(textRow(getString(R.string.soccer_team_standings_empty)))
        items.forEach { item ->
            when (item.type) {
                SoccerRalreRelViewType.SECTION_HEADER -> list.addView(textRow((item.data as SectionHeaderUiState).title, 18f))
                SoccerRalreRelViewType.ALL_HOME_AWAY_FILTERS -> list.addView(filterRow(item.data as AllOnCourtFilterState))
                SoccerRalreRelViewType.TABLE_HEADER -> (item.data as HeadToHeadInfoUiState).let { header ->
                    list.addView(tableRow(header.mainLabel, header.subtitle, header.tableInfoItems.map { it.text }, bold = true))
                }
                SoccerRalreRelViewType.TABLE_ITEM -> (item.data as StandingsRowInput).let { row ->
                    list.addView(
                        tableRow(row.rank, row.nameLabel, row.textValueItems.map { it.text }, bold = row.isHighlighted).apply {
                            (row.payload as? TeamDetailsArgsData)?.let { args -> setOnClickListener { navigate(StatsScreenType.TEAM_DETAILS, args) } }
                        },
                    )
                }
                SoccerRalreRelViewType.SEE_MORE_BUTTON -> (item.data as ShowMoreState).let { seeMore ->
                    list.addView(
                        textRow(seeMore.label).apply {
                            (seeMore.argsData as? DravaNiaArgsData)?.let { args -> setOnClickListener { navigate(StatsScreenType.COMPETITION_DETAILS, args) } }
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
            val style = if (bold) Typeface.BOLD else Typeface.NORMAL
            addView(cell(first, style), LinearLayout.LayoutParams(dp(32), ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(cell(name, style), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            values.forEach { addView(cell(it, style), LinearLayout.LayoutParams(dp(40), ViewGroup.LayoutParams.WRAP_CONTENT)) }
        }

    private fun cell(text: CharSequence?, style: Int) = TextView(requireContext()).apply {
        this.text = text
        setTypeface(typeface, style)
    }

    /** The table's all/home/away chips: the picked one bold, a tap picks another. */
    private fun filterRow(state: AllOnCourtFilterState): LinearLayout =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(dp(16), dp(4), dp(16), dp(4))
            state.filters.options.filterIsInstance<SoccerRalreRelAllHomeAwayFilter>().forEach { filter ->
                val selected = filter == state.filters.selected
                addView(
                    cell(filter.title, if (selected) Typeface.BOLD else Typeface.NORMAL).apply {
                        setPadding(0, 0, dp(16), 0)
                        setOnClickListener { viewModel.selectFilter(state.id, filter.type) }
                    },
                )
            }
        }

    private fun navigate(screen: StatsScreenType, args: Any) {
        get<NavigationProvider>().navigate(activity, screen, args, false)
    }
}
