package app.competition.table

import app.flow.collect2.StateStore
import app.stats.state.CompetitionTableHeaders
import app.stats.state.CompetitorRow
import app.stats.state.FilterSection
import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableFilter
import com.norrivia.stats.feature.dravania.general.table.model.viewmodel.CompetitionTablePullFilterUiState
import com.norrivia.stats.navigation.StatsScreenType
import fragment.BaseFragment
import tablemodel.TablesUiState
import com.ixvavan.Table
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.stats.feature.dravania.general.table.adapter.CompetitionTableActionListener
import com.norrivia.stats.feature.dravania.general.table.adapter.CompetitionTableActionListener.HeaderSwitchDirection
import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableArgsData
import com.norrivia.stats.feature.dravania.general.table.model.state.CompetitionTablesState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import app.table.ui.CompetitionTableMapper
import tablemodel.CompetitionTableInput
import mapper.BaseMapper
import tablemodel.CompetitionTableResult

/**
 * The presenter of a competition's table page ([CompetitionTableFragment],
 * StatsScreenType.COMPETITION_DETAILS_TABLE, with a [CompetitionTableArgsData.General]): it loads the
 * season's tables from the stats service ([repository]) and shows them with the page's state
 * ([stateHolder], a [CompetitionTablesState]: live or not, each table's page of columns, the table of
 * the sticky header) as a [CompetitionTableResult] ([CompetitionTableResultHandler] kind 0); a failed
 * load shows the error's empty screen (kind 1).
 *
 * The tables are built by the first commit's table mapper ([tableMapper], app.table.ui.CompetitionTableMapper).
 * Each table shows its rank and team columns and three of its value columns at a time (a page of
 * columns; its headers' arrows switch between pages, [switchHeader]); its competitors in rank order;
 * the teams of [CompetitionTableArgsData.General.highlightIds] highlighted. The live toggle shows
 * while a table has a live table, and then shows the live tables.
 */
class CompetitionTablePresenterImpl(
    val argsData: CompetitionTableArgsData.General,
    private val repository: CompetitionTableRepository,
    private val tableMapper: CompetitionTableMapper,
    val errorMapper: BaseMapper<*, *>,
    val analyticsManager: CompetitionTableAnalytics,
) : BasePresenter<CompetitionTableView>(), CompetitionTablePresenter, CompetitionTableActionListener {

    /** The page's state, a [CompetitionTablesState]. */
    val stateHolder = StateStore<Any>(CompetitionTablesState())

    /** The args-only screen-open model of the page (no loaded details): the args themselves. */
    val screenOpenMapper: (Any) -> Any = { args -> args }

    fun getView(): CompetitionTableView = view

    override fun observeData() {
        val tables = repository.getSeasonTable(argsData.competitionId, argsData.seasonCode).toObservable()
        compositeDisposable += Observable.combineLatest(tables, stateHolder) { table, state -> toResult(table, state as CompetitionTablesState) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ CompetitionTableResultHandler(this, 0)(it) }, { CompetitionTableResultHandler(this, 1)(it) })
    }

    override fun switchHeader(headersKey: String, direction: HeaderSwitchDirection, headers: Any) {
        val pageCount = (headers as? CompetitionTableHeaders)?.pageCount ?: return
        if (pageCount < 2) return
        stateHolder.update { state ->
            val tablesState = state as CompetitionTablesState
            val current = tablesState.headerPositions[headersKey] ?: 0
            // Wraps at both ends: with 3 pages, LEFT from 0 gives 2 and RIGHT from 2 gives 0.
            val next = when (direction) {
                HeaderSwitchDirection.LEFT -> if (current - 1 >= 0) current - 1 else pageCount - 1
                HeaderSwitchDirection.RIGHT -> if (current + 1 <= pageCount - 1) current + 1 else 0
            }
            tablesState.copy(headerPositions = LinkedHashMap(tablesState.headerPositions).apply { put(headersKey, next) })
        }
    }

    override fun onCompetitorClick(item: CompetitorRow) {
        (view as BaseFragment<*>).navigateTo(StatsScreenType.TEAM_DETAILS, item.teamDetailsArgsData)
    }

    override fun onTrendsFilterClick(filter: CompetitionTableFilter, section: FilterSection) {
        stateHolder.update { state ->
            val tablesState = state as CompetitionTablesState
            tablesState.copy(tableFilters = LinkedHashMap(tablesState.tableFilters).apply { put(section.tableId, filter.copy(isSelected = false)) })
        }
    }

    override fun onPullFilterClick(filter: CompetitionTablePullFilterUiState) {
        stateHolder.update { state -> (state as CompetitionTablesState).copy(pullFilterUiState = filter.copy(isSelected = false)) }
    }

    /**
     * What the page shows of [table] in [state]: the rows of the tables as the first commit's table
     * mapper ([tableMapper]) builds them (the subtype filter, each table's title, filter chips,
     * headers with their page of columns, competitors in rank order with the highlighted teams, and
     * promotions' legend), and the headers of the table that the sticky header shows.
     */
    private fun toResult(table: Table, state: CompetitionTablesState): CompetitionTableResult {
        val hasLive = table.tables.any { it.liveTable != null }
        val showLive = state.isLive && hasLive
        // The mapper needs the competition; a table without one shows no rows.
        val uiState = if (table.competition == null) {
            TablesUiState(null, emptyList())
        } else {
            val input = CompetitionTableInput(table, listOf(table), state.copy(highlightedTeamIds = argsData.highlightIds), null)
            tableMapper.buildUiState(input)
        }
        val headers = uiState.tables.map { it.headers }
        val sticky = headers.firstOrNull { it.tableId == state.stickyTableId } ?: headers.firstOrNull()
        return CompetitionTableResult(sticky, tableMapper.buildItems(uiState), hasLive, showLive)
    }
}
