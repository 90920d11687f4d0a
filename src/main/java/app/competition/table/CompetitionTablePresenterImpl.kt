package app.competition.table

import app.flow.collect2.StateStore
import app.standings.table.CompetitionTableHeaderItem
import com.ixvavan.Table
import com.ixvavan.TableCompetitor
import com.ixvavan.TableInfo
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.stats.feature.dravania.general.table.adapter.CompetitionTableActionListener
import com.norrivia.stats.feature.dravania.general.table.adapter.CompetitionTableActionListener.HeaderSwitchDirection
import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableArgsData
import com.norrivia.stats.feature.dravania.general.table.model.state.CompetitionTablesState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import localization.LocalizationManager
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
 * Each table shows its rank and team columns and three of its value columns at a time (a page of
 * columns; its headers' arrows switch between pages, [switchHeader]); its competitors in rank order;
 * the teams of [CompetitionTableArgsData.General.highlightIds] highlighted. The live toggle shows
 * while a table has a live table, and then shows the live tables.
 */
class CompetitionTablePresenterImpl(
    val argsData: CompetitionTableArgsData.General,
    private val repository: CompetitionTableRepository,
    private val localizationManager: LocalizationManager,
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

    /** What the page shows of [table] in [state]. */
    private fun toResult(table: Table, state: CompetitionTablesState): CompetitionTableResult {
        val hasLive = table.tables.any { it.liveTable != null }
        val showLive = state.isLive && hasLive
        val items = ArrayList<Any>()
        val allHeaders = ArrayList<CompetitionTableHeaders>()
        table.tables.forEach { info ->
            val tableId = tableId(info)
            val live = info.liveTable?.takeIf { showLive }
            val headerTexts = live?.headers ?: info.leagueTable?.headers.orEmpty()
            val competitors = (live?.competitors ?: info.leagueTable?.competitors.orEmpty())
                .sortedWith(compareBy { it.rank.toIntOrNull() ?: Int.MAX_VALUE })
            val labels = headerTexts.map { localizationManager.getString(it.`val`, *it.args.toTypedArray()) }
            val pages = labels.indices.chunked(COLUMNS_PER_PAGE).ifEmpty { listOf(emptyList()) }
            val page = (state.headerPositions[tableId] ?: 0).takeIf { it in pages.indices } ?: 0
            val columns = pages[page]
            val headers = CompetitionTableHeaders(
                id = tableId,
                labels = columns.map { labels[it] },
                page = page,
                pageCount = pages.size,
                positionLabel = localizationManager.getString("label_competition_table_position"),
                teamLabel = localizationManager.getString("label_competition_table_team"),
            )
            allHeaders += headers
            items += CompetitionTableHeaderItem(tableId, info.name, live != null, headers)
            competitors.forEach { competitor -> items += row(tableId, competitor, columns) }
            // The stats' promotions (com.ixvavan.Promotion) carry no names, so the tables have no legend.
            items += CompetitionTableFooter(tableId, emptyList())
        }
        val sticky = allHeaders.firstOrNull { it.id == state.stickyTableId } ?: allHeaders.firstOrNull()
        return CompetitionTableResult(sticky, items, hasLive, showLive)
    }

    private fun row(tableId: String, competitor: TableCompetitor, columns: List<Int>): CompetitionTableRow =
        CompetitionTableRow(
            tableId = tableId,
            teamId = competitor.teamId,
            rank = competitor.rank,
            name = competitor.name,
            // A column beyond the competitor's data shows "-".
            values = columns.map { competitor.data.getOrNull(it) ?: "-" },
            isHighlighted = argsData.highlightIds.any { it.substringAfterLast(':') == competitor.teamId.toString() },
            teamDetailsArgsData = null,
        )

    private companion object {
        /** The value columns a table shows at a time. */
        const val COLUMNS_PER_PAGE = 3

        /** Two tables with the same league table id and name share their state. */
        fun tableId(info: TableInfo): String = "${info.leagueTableId}_${info.name}"
    }
}
