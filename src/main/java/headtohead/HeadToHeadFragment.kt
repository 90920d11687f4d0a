package headtohead

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.headtohead.HeadToHeadMatchUiState
import app.headtohead.HeadToHeadPerformanceTeamUiState
import app.headtohead.HeadToHeadScoreUiState
import app.matchdetails2.TextRowsAdapter
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData
import com.norrivia.stats.feature.matchdetails.general.headtohead.adapter.viewtype.HeadToHeadViewType
import com.norrivia.stats.feature.matchdetails.soccer.headtohead.adapter.ViewType as SoccerViewType
import formmodel.FormItem
import table.StandingsRowInput
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation.NavigateAction
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import presenter.BasePresenter
import showmore.ShowMoreState
import state.ErrorState

/**
 * A match's head-to-head page (StatsScreenType.SOCCER_MATCH_DETAILS_H2H; the view of
 * [SoccerHeadToHeadViewModel] and [HeadToHeadViewModel], whose own view the first commit lacks), opened with a
 * [HeadToHeadArgsData.Soccer] (the soccer stats' sections) or, for a general sport's match (MATCH_DETAILS_H2H), a
 * [HeadToHeadArgsData.General] (the general view model's args, [toGeneralArgs]): the rows of [HeadToHeadContentState] as a list built from views in
 * code: section headers and their home/away filters, the teams of the performance section with their last results, the
 * wins of each team, the past matches (date, teams, score), a soccer season's table and the show-more buttons. A tap on a
 * section's header or show-more row folds or unfolds it, a tap on a filter shows the section's
 * matches of that kind, a tap on a team or a past match opens it; the view model's navigation
 * opens the screens.
 */
class HeadToHeadFragment : Fragment() {

    private val args: HeadToHeadArgsData by lazy {
        requireArguments().getParcelable<HeadToHeadArgsData>(T_2.ARGS_KEY) ?: error("Fragment args missing.")
    }
    private val generalViewModel: HeadToHeadViewModel by viewModel(ownerProducer = { this }) { parametersOf(args.toGeneralArgs()) }
    private val soccerViewModel: SoccerHeadToHeadViewModel by viewModel(ownerProducer = { this }) { parametersOf(args) }

    /** A soccer match's page runs the soccer stats' sections ([SoccerHeadToHeadViewModel]), another sport's the general ones. */
    private val viewModel: BasePresenter by lazy { if (args is HeadToHeadArgsData.Soccer) soccerViewModel else generalViewModel }
    private val page: CouponFooterActions get() = viewModel as CouponFooterActions
    private val navigationProvider: NavigationProvider by lazy { get() }

    private val viewDisposables = CompositeDisposable()
    private val adapter = RowsAdapter(
        label = { key -> get<localization.LocalizationManager>().localize(key).toString().uppercase(java.util.Locale.ROOT) },
        onAction = { page.onAction(it) },
    )
    private var loading: ProgressBar? = null
    private var emptyText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@HeadToHeadFragment.adapter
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
        viewDisposables.add(viewModel.states.observeOn(AndroidSchedulers.mainThread()).subscribe(::render))
        viewDisposables.add(viewModel.actions.observeOn(AndroidSchedulers.mainThread()).subscribe(::handleNavigation))
        page.observeStates()
        page.fetchActiveSurvey()
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        loading = null
        emptyText = null
        super.onDestroyView()
    }

    private fun render(state: Any) {
        when (state) {
            is HeadToHeadContentState -> {
                loading?.visibility = View.GONE
                emptyText?.visibility = View.GONE
                adapter.rows = state.items.filterIsInstance<CommonAdapterItem>()
            }
            is ErrorState -> {
                loading?.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                emptyText?.apply {
                    visibility = if (state.isLoading) View.GONE else View.VISIBLE
                    text = get<localization.LocalizationManager>().localize("empty_screen_h2h")
                }
                adapter.rows = emptyList()
            }
        }
    }

    private fun handleNavigation(action: Any) {
        if (action is NavigateAction) navigationProvider.navigate(activity, action.screenType, action.argsData, false)
    }

    /** The rows of the head-to-head list, each built from views in code. */
    private class RowsAdapter(
        private val label: (String) -> CharSequence,
        private val onAction: (HeadToHeadActionData) -> Unit,
    ) : TextRowsAdapter<CommonAdapterItem>() {

        override fun LinearLayout.bindRow(row: CommonAdapterItem) {
            val root = this
            val data = row.data
            when (row.type) {
                HeadToHeadViewType.SECTION_HEADER, SoccerViewType.SECTION_HEADER -> (data as? section.ui.SectionHeaderUiState)?.let { header ->
                    text(header.title, 1f, Gravity.START, bold = true)
                    // A section's header folds or unfolds it (the scores section's past matches).
                    root.setOnClickListener { onAction(CasinoPresenter(row.id.removeSuffix("_header").toSectionId())) }
                }
                // A section's home/away filter: a tap on one shows the section's matches of that kind.
                HeadToHeadViewType.SECTION_HEADER_FILTER, SoccerViewType.SECTION_HEADER_FILTER -> (data as? HeadToHeadHeaderFilter)?.let { filter ->
                    filter.types.forEach { type ->
                        text(label(type.labelKey()), 1f, Gravity.CENTER, bold = type == filter.selected).setOnClickListener {
                            onAction(MotionStateAction(filter.sectionId, filter.copy(selected = type)))
                        }
                    }
                }
                // A team of the performance section; a tap opens its details.
                HeadToHeadViewType.PERFORMANCE_TEAM, SoccerViewType.PERFORMANCE_TEAM -> (data as? HeadToHeadPerformanceTeamUiState)?.let { team ->
                    text(team.teamName, 1f, Gravity.START)
                    // Its last results' marks (W, D, L), newest first.
                    team.formViewModels.filterIsInstance<FormItem>().takeIf { it.isNotEmpty() }?.let { form ->
                        text(form.joinToString(" ") { it.label }, 1f, Gravity.END)
                    }
                    root.setOnClickListener { onAction(TeamClickActionData(team.teamDetailsArgsData)) }
                }
                HeadToHeadViewType.SCORE, SoccerViewType.SCORE -> (data as? HeadToHeadScoreUiState)?.let { score ->
                    text("${score.team1WinsCount}\n${score.team1LegendLabel}", 1f, Gravity.START, bold = true)
                    score.drawCount?.let { draws -> text("$draws\n${score.drawLegendLabel ?: ""}", 1f, Gravity.CENTER) }
                    text("${score.team2WinsCount}\n${score.team2LegendLabel}", 1f, Gravity.END, bold = true)
                    root.setOnClickListener { onAction(CasinoPresenter("head_to_head_scores_section")) }
                }
                HeadToHeadViewType.MATCH, SoccerViewType.MATCH -> (data as? HeadToHeadMatchUiState)?.let { match ->
                    text(match.dateLabel, 1f, Gravity.START)
                    text(match.teamNamesLabel, 3f, Gravity.START)
                    text(match.scoreLabel, 1f, Gravity.END, bold = true)
                    if (!match.isHighlighted) {
                        root.setOnClickListener { onAction(MatchClickActionData(match.matchDetailsArgsData)) }
                    }
                }
                HeadToHeadViewType.SECTION_SHOW_MORE, SoccerViewType.SECTION_SHOW_MORE -> (data as? ShowMoreState)?.let { showMore ->
                    text(showMore.label, 1f, Gravity.CENTER, bold = true)
                    root.setOnClickListener { onAction(CasinoPresenter(showMore.sectionId, showMore.argsData)) }
                }
                // A soccer standings table's header: the rank and team labels, then the columns.
                SoccerViewType.TABLE_INFO -> (data as? info.HeadToHeadInfoUiState)?.let { info ->
                    text(info.mainLabel, 1f, Gravity.START, bold = true)
                    text(info.subtitle, 4f, Gravity.START, bold = true)
                    info.tableInfoItems.forEach { text(it.text, 1f, Gravity.CENTER, bold = true) }
                }
                // A team's row of the table; a tap opens the team.
                SoccerViewType.TABLE_ITEM -> (data as? StandingsRowInput)?.let { team ->
                    text(team.rank, 1f, Gravity.START, bold = team.isHighlighted)
                    text(team.nameLabel, 4f, Gravity.START, bold = team.isHighlighted)
                    team.textValueItems.forEach { text(it.text, 1f, Gravity.CENTER, bold = team.isHighlighted) }
                    (team.payload as? TeamDetailsArgsData)?.let { args -> root.setOnClickListener { onAction(TeamClickActionData(args)) } }
                }
                else -> Unit
            }
        }

        /** The label key of a header filter (as the stats pages' home/away filters name theirs). */
        private fun HeadToHeadHeaderFilter.Type.labelKey(): String = when (this) {
            HeadToHeadHeaderFilter.Type.ALL -> "label_filter_all"
            HeadToHeadHeaderFilter.Type.HOME -> "label_filter_home"
            HeadToHeadHeaderFilter.Type.AWAY -> "label_filter_away"
        }

        /** The section of a header row's id ("scores_section_header" is the scores section's). */
        private fun String.toSectionId(): String = if (this == "scores_section") "head_to_head_scores_section" else this
    }
}
