package app.competitions.tables

import app.error.serial.appKoin
import app.tableui.TableFooterViewModel
import app.tableui.TablePageSelection
import app.tableui.TablePeriodSelection
import app.util2.CombinedState
import com.ixvavan.CupsByTeam
import com.ixvavan.TablesByTeam
import com.norrivia.core.contract.BaseView
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model.DravaNiaWrapper
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData
import core.view.CasinoNavigationView
import app.cup.CupViewModel

/**
 * The parts of a team's competitions page (TeamCompetitionsFragment with RalreRelPresenter) under
 * the names that its files use.
 */

/** The view of the team's competitions page: TeamCompetitionsFragment. */
interface RalreRelView : BaseView<Any>, CasinoNavigationView

/** The fragment that RalreRelPresenter drives. */
typealias RalreRelFragment = TeamCompetitionsFragment

/** The presenter's callbacks: the rows' actions and the season, section and header-page filters. */
interface RalreRelContract : listener.ActionListener {

    fun onHeaderActionClick()

    fun onFooterActionClick()

    fun onShowMoreClick(dravaNiaWrapper: DravaNiaWrapper)

    fun onCupTreeClick(dravaNiaViewModel: DravaNiaWrapper?)

    fun onTableFilterSelected(filterPage: Int, tableId: String)

    fun onHomeAwayFilterSelected(position: Int, seasonId: String, tableName: String, sectionName: String)

    fun onExpandToggle(id: Int)

    fun onNavigationData(data: Any)

    /** A cup card finished expanding or collapsing: its season's cup is toggled. */
    override fun onCupAnimationEnd(seasonId: Int) = onExpandToggle(seasonId)

    /**
     * The rows' clicks by kind (the adapter's click listeners): 15 a cup's "see cup tree", 19 a
     * table's footer ("show more"), 20 a team's row, a table's section tab and column-page arrows.
     */
    override fun onAction(action: Int, data: Any?) {
        when (action) {
            15 -> onCupTreeClick((data as? CupViewModel)?.headerViewModel?.wrapper)
            19 -> (data as? TableFooterViewModel)?.let { onShowMoreClick(it.competitionDetails) }
            20 -> data?.let(::onNavigationData)
            listener.ActionListener.TABLE_PERIOD -> (data as? TablePeriodSelection)?.let {
                onHomeAwayFilterSelected(it.index, it.tableId.orEmpty(), it.title.orEmpty(), it.period)
            }
            listener.ActionListener.TABLE_PAGE -> (data as? TablePageSelection)?.let {
                onTableFilterSelected(it.page, it.tableId.orEmpty())
            }
        }
    }
}

/** The presenter's subscribers by kind (TeamCompetitionsConsumer). */
typealias RalreRelCallback<T> = TeamCompetitionsConsumer<T>

/** Maps the loaded tables and cups to the page's rows. */
typealias RalreRelDataMapper = CompetitionTablesMapper

/** Empty data in place of a failed load, so one failed source does not end the page's stream. */
object RalreRelFallbacks {
    val CUPS = ErrorFallbackMapper.CUPS
    val TABLES = ErrorFallbackMapper.TABLES
    val RANKINGS = ErrorFallbackMapper.RANKINGS
}

/** Combines the page's sources for a team with ATP rankings. */
val AtpStandingsCombiner = TeamDataCombinerOne

/** Combines the page's sources for a team with WTA rankings. */
val WtaStandingsCombiner = TeamDataCombinerTwo

/** Combines the page's sources for a team without rankings. */
val DefaultStandingsCombiner = TeamDataCombinerThree

/** The presenter's view (as its property [BasePresenter.view]). */
fun <V : Any> BasePresenter<V>.getView(): V = view

/** The team's features (tennis rankings tables) of the general args. */
val RalreRelArgsData.General.features get() = featuresList

/** The app's navigation, which the page opens other screens through. */
val TeamCompetitionsFragment.navigator: NavigationProvider get() = appKoin().get()

/** The season of a competition that a table footer or cup header opens. */
val DravaNiaWrapper.seasonId: Int? get() = defaultSeasonId

/** The loaded tables of the combined state. */
val CombinedState<*, *, *, *>.table: TablesByTeam get() = first as TablesByTeam

/** The loaded cups of the combined state. */
val CombinedState<*, *, *, *>.cups: CupsByTeam get() = second as CupsByTeam

/** The dependencies of the team competitions page's fragment. */
class TeamCompetitionsFragmentDependencies(val navigationProvider: NavigationProvider)

/** The stat cells of a team's row. */
val app.tableui.TableItemViewModel.stats: List<tables.TableStatItem>? get() = data?.filterIsInstance<tables.TableStatItem>()

/** The ids of the block's matches. */
val com.ixvavan.CupBlock.matchIds: List<Long> get() = matches.map { it.id }

/** The year of the date. */
fun org.joda.time.DateTime.o(): Int = year

/** A column header's text. */
val tables.TableHeaderItem.label: String get() = text

/** The page's binding (null while it has no view). */
val TeamCompetitionsFragment.binding: com.norrivia.sport.databinding.FragmentTeamCompetitionsBinding?
    get() = viewBinding

/** The localization key of a table's section tab. */
val com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model.TableSection.label: String
    get() = when (this) {
        com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model.TableSection.ALL -> "label_filter_all"
        com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model.TableSection.HOME -> "label_filter_home"
        com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model.TableSection.AWAY -> "label_filter_away"
    }
