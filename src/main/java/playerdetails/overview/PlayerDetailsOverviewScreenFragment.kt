/*
 * The presenter pushes the page's state through the DormeRoView methods, and each call rebuilds
 * the whole column of rows from that state. showDormeRo reads each item's type and hands it to
 * addRow, which turns it into plain text rows. Taps on those rows go back to the presenter: a
 * season option goes to onFilterChanged, a competition header goes into its stateStore, and a team
 * name goes to onClubClick. The presenter is resolved lazily from Koin with the screen's args, so
 * it is created when it is first used.
 */
package playerdetails.overview

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import app.headerfilter.HeaderFilterViewModel
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.playerdetails.general.overview.adapter.ViewType
import fragment.BaseFragment
import localization.LocalizationManager
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import overviewcommon.DormeRoTeamStatsHeader
import overviewcommon.OverviewStatItem
import overviewcommon.OverviewUiState
import overviewmodel.TeamStatsSection
import survey.ActiveSurvey
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import fragment.dp
import fragment.textRow

/**
 * A general-sport player's overview page (his details pager's overview, [PlayerDetailsArgsData]):
 * a plain added view of the first commit's [PlayerDetailsPresenter] (the first commit has no view
 * for it), its rows (stats.dormero.DormeRoMapper's) drawn as text rows built in code: the seasons'
 * filter (a tap picks a season), each competition's card header (a tap expands or collapses it,
 * [SeasonToggleUpdate]), the team he played for (a tap opens the team) with his summary stats, and
 * his stats by section.
 */
class PlayerDetailsOverviewScreenFragment : BaseFragment<PlayerDetailsOverviewScreenFragment.OverviewBinding>(
    { inflater, _, _ -> OverviewBinding.create(inflater) },
), DormeRoView {

    /** The page's views: a scrolling column of rows. */
    class OverviewBinding(private val root: NestedScrollView, val rows: LinearLayout) : ViewBinding {
        /**
         * The scroll view is the page's root view, and all content goes into rows inside it.
         */
        override fun getRoot(): View = root

        companion object {
            fun create(inflater: LayoutInflater): OverviewBinding {
                // Vertical, so each added row stacks below the one before it.
                val rows = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
                val root = NestedScrollView(inflater.context).apply {
                    // All rows share this one child, and its height wraps them so the scroll view
                    // can scroll it.
                    addView(rows, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
                return OverviewBinding(root, rows)
            }
        }
    }

    // Read on first use; this throws if the arguments hold no PlayerDetailsArgsData under
    // T_2.ARGS_KEY.
    private val argsData: PlayerDetailsArgsData by lazy {
        requireArguments().getParcelable<PlayerDetailsArgsData>(T_2.ARGS_KEY)
            ?: throw IllegalStateException("Fragment args missing.")
    }

    // Koin creates the presenter with argsData as its parameter on first access, so that access
    // also reads the args.
    private val presenter: PlayerDetailsPresenter by lazy { get { parametersOf(argsData) } }

    override fun providePresenter(): Any = presenter

    // Rebuilds the page from uiState, replacing whatever rows were shown before.
    override fun showDormeRo(uiState: OverviewUiState) {
        // With no binding, meaning there is no view, the state is dropped.
        val rows = viewBinding?.rows ?: return
        rows.removeAllViews()
        // The empty state's title and description each become a row, and a null one is skipped;
        // they come before any items.
        uiState.emptyState?.let { empty -> listOfNotNull(empty.title, empty.description).forEach { rows.addView(textRow(it)) } }
        // An item that is not a CommonAdapterItem is skipped.
        uiState.items.filterIsInstance<CommonAdapterItem>().forEach { addRow(rows, it) }
    }

    override fun showError() {
        val rows = viewBinding?.rows ?: return
        rows.removeAllViews()
        // Resolved from Koin on each call.
        val localization = get<LocalizationManager>()
        // The error title is drawn larger (18f) than the description under it.
        rows.addView(textRow(localization.getString("general.error.title"), 18f))
        rows.addView(textRow(localization.getString("general.error.description")))
    }

    override fun showSurvey(survey: ActiveSurvey) {
        get<NavigationProvider>().navigate(activity, SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(survey.surveyId), false)
    }

    private fun addRow(rows: LinearLayout, item: CommonAdapterItem) {
        // A CommonAdapterItemType is matched first and drawn as a blank, full-width spacer that is
        // heightDp tall; the ViewType cases follow.
        when (item.type) {
            is CommonAdapterItemType -> rows.addView(
                View(requireContext()),
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp((item.type as CommonAdapterItemType).heightDp)),
            )
            ViewType.PULL_FILTER -> (item.data as HeaderFilterViewModel).let { filter ->
                val options = LinearLayout(requireContext()).apply { orientation = LinearLayout.HORIZONTAL }
                // All options sit in one horizontal row.
                filter.filters.forEach { option ->
                    options.addView(textRow(option.getTitle()).apply {
                        // An option counts as selected when its tag equals the selected filter's
                        // tag, and only then is it bold.
                        if (option.getTag() == filter.selectedFilter.getTag()) setTypeface(typeface, Typeface.BOLD)
                        setOnClickListener { presenter.onFilterChanged(option) }
                    })
                }
                rows.addView(options)
            }
            ViewType.PLAYER_DETAILS_TOURNAMENT_HEADER -> (item.data as DormeRoTeamStatsHeader).let { header ->
                rows.addView(textRow(header.seasonName.orEmpty(), 18f).apply {
                    // A tap posts a SeasonToggleUpdate keyed by the header's key and teamId to the
                    // presenter's stateStore.
                    setOnClickListener { presenter.stateStore.update(SeasonToggleUpdate(header.key, header.teamId, presenter)) }
                })
            }
            ViewType.PLAYER_DETAILS_TOURNAMENT_TEAM -> (item.data as TeamStatsSection).let { team ->
                rows.addView(textRow(team.playingFor))
                // The team name is larger (16f), and a tap passes the team's analyticsArgs to
                // onClubClick.
                rows.addView(textRow(team.teamName, 16f).apply { setOnClickListener { presenter.onClubClick(team.analyticsArgs) } })
                // One stat row for each of the team's summary stats.
                team.stats.forEach { rows.addView(stat(it)) }
            }
            // The section title is the text of item.data's toString.
            ViewType.PLAYER_DETAILS_STATS_SECTION -> rows.addView(textRow(item.data.toString(), 16f))
            ViewType.PLAYER_DETAILS_STATS_ITEM -> rows.addView(stat(item.data as OverviewStatItem))
            else -> Unit
        }
    }

    /** A statistic's row: its title, then its value. */
    private fun stat(stat: OverviewStatItem): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            // Width 0 with weight 1 gives the title all the spare width, which pushes the value to
            // the row's end.
            addView(textRow(stat.title), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(textRow(stat.value))
        }
}
