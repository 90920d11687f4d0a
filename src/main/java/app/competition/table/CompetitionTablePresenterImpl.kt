package app.competition.table

import app.flow.collect2.StateStore
import app.standings.table.CompetitionTableHeaderItem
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
import app.ui.callbacks.CompetitorRow
import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableHeaderItem as CompetitionTableHeaderColumn
import com.norrivia.stats.feature.dravania.general.table.model.viewmodel.CompetitionTableStatDataUiState
import formmodel.FormItem
import tablemodel.CompetitionTableInput
import mapper.BaseMapper
import tablemodel.CompetitionTableFooter
import tablemodel.CompetitionTableHeaders
import tablemodel.CompetitionTableResult
import tablemodel.CompetitionTableRow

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

    /**
     * What the page shows of [table] in [state]: the tables as the first commit's table mapper
     * ([tableMapper]) builds them (its pages of columns, rank order, highlighted teams, promotions'
     * legend), each as its title row with its headers, its competitors' rows and its legend.
     */
    private fun toResult(table: Table, state: CompetitionTablesState): CompetitionTableResult {
        val hasLive = table.tables.any { it.liveTable != null }
        val showLive = state.isLive && hasLive
        // The mapper needs the competition; a table without one shows no rows.
        val sections = if (table.competition == null) {
            emptyList()
        } else {
            val input = CompetitionTableInput(table, listOf(table), state.copy(highlightedTeamIds = argsData.highlightIds), null)
            tableMapper.buildUiState(input).tables
        }
        val items = ArrayList<Any>()
        val allHeaders = ArrayList<CompetitionTableHeaders>()
        sections.forEach { section ->
            val headers = headers(section.headers)
            allHeaders += headers
            items += CompetitionTableHeaderItem(section.tableId, section.title.name, section.title.isLive, headers)
            section.rows.forEach { competitor -> items += row(competitor) }
            items += CompetitionTableFooter(section.tableId, section.legend.map { it.name })
        }
        val sticky = allHeaders.firstOrNull { it.id == state.stickyTableId } ?: allHeaders.firstOrNull()
        return CompetitionTableResult(sticky, items, hasLive, showLive)
    }

    /** The headers row of a table as the page's headers view shows it: the labels of the columns shown now. */
    private fun headers(headers: tableuimodel.CompetitionTableHeaders): CompetitionTableHeaders =
        CompetitionTableHeaders(
            id = headers.tableId,
            labels = headers.headers.mapNotNull { (it.data as? CompetitionTableHeaderColumn)?.label?.toString() },
            page = headers.page,
            pageCount = headers.pageCount,
            positionLabel = headers.positionLabel.toString(),
            teamLabel = headers.teamLabel.toString(),
        )

    /** A competitor's row: his cells' values (a form cell shows its mark). */
    private fun row(competitor: CompetitorRow): CompetitionTableRow =
        CompetitionTableRow(
            tableId = competitor.tableId,
            teamId = competitor.teamId,
            rank = competitor.rank,
            name = competitor.name,
            values = competitor.data.mapNotNull { cell ->
                val stat = cell.data as? CompetitionTableStatDataUiState ?: return@mapNotNull null
                (stat.formItem as? FormItem)?.label ?: stat.value
            },
            isHighlighted = competitor.isHighlighted,
            teamDetailsArgsData = competitor.teamDetailsArgsData,
        )
}
