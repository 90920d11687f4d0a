/*
 * Turns a competition's standings input into a screen model, then into a flat list of adapter
 * items. buildUiState gathers subtype pull filters from every table and keeps only the tables that
 * match the chosen subtype. For each kept table it picks the live or league source, splits the
 * headers into pages, builds competitor rows, widens each column to its widest cell and adds a
 * promotion legend. buildItems consumes the TablesUiState that buildUiState returns and emits
 * title, filter, header, row, legend and spacer items in display order.
 */
package app.table.ui

import android.graphics.Paint
import app.async.CommonUtils
import app.standings.table.LeagueTableHolder
import app.standings.table.LiveTableHolder
import app.standings.table.StandingsTableSource
import adapter.AdapterItemFactory
import app.ui.callbacks.AdapterItemWrapper
import app.stats.state.CompetitorRow
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.GenericText
import com.ixvavan.Promotion
import com.ixvavan.TableInfo
import com.ixvavan.TableSubtype
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.dravania.general.table.adapter.CompetitionTableHorizontalDataAdapter
import com.norrivia.stats.feature.dravania.general.table.adapter.CompetitionTablesAdapter
import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableFilter
import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableHeaderItem
import com.norrivia.stats.feature.dravania.general.table.model.viewmodel.CompetitionTablePullFilterUiState
import com.norrivia.stats.feature.dravania.general.table.model.viewmodel.CompetitionTableStatDataUiState
import com.norrivia.stats.feature.model.DravaNiaUiSpecials
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import torrora.isSpecialCompetition
import filter.FormFilter
import flag.FlagMapper
import java.util.Locale
import kotlin.collections.x_2
import kotlin.math.roundToInt
import localization.LocalizationManager
import logging.Logger
import mapper.BaseMapper
import matchform.FormInput
import matchform.MatchFormMapper
import resources.ResourceProvider
import tablemodel.CompetitionTableInput
import tablemodel.TableSection2
import tablemodel.TablesUiState
import app.stats.state.CompetitionTableHeaders
import app.stats.state.FilterSection
import app.stats.state.LegendItem
import tablemodel.TableTitleItem
import statsmapper.CollectionUtils

/**
 * Input and output are typed as Any, and each override casts its argument to CompetitionTableInput
 * or TablesUiState, so an argument of any other type fails with ClassCastException.
 */
class CompetitionTableMapper(
    localizationManager: LocalizationManager,
    private val resProvider: ResourceProvider,
    private val matchFormMapper: MatchFormMapper,
    private val flagMapper: FlagMapper
) : BaseMapper<Any, Any>(localizationManager) {

    /**
     * Source of headers and competitors for the table being mapped. It is reassigned for every
     * table inside buildUiState and read later in that same table's step, so afterwards it holds
     * the last mapped table. Being lateinit, reading it before any table has been mapped throws.
     */
    private lateinit var tableComposition: StandingsTableSource

    /**
     * Measures header labels; its text size and typeface come from resources, so measured widths
     * follow the header text as drawn.
     */
    private val textPaint = Paint().apply {
        textSize = resProvider.getDimensionPixelSize(2131166337).toFloat()
        typeface = resProvider.getDefaultTypeface()
    }
    /**
     * Measures plain stat cell values, so a cell's width follows the value text shown in it.
     */
    private val headerPaint = Paint().apply {
        textSize = resProvider.getDimensionPixelSize(2131166338).toFloat()
        typeface = resProvider.getTypefaceFromAttr(2130970625)
    }
    /**
     * Added on both sides of every measured text, so width = text width + 2 × padding.
     */
    private val cellPadding = resProvider.getDimensionPixelSize(2131166313)
    /**
     * Floor for every header and plain cell width; for example, a 30px label with 8px padding
     * gives 46, which is raised to minCellWidth if that is larger.
     */
    private val minCellWidth = resProvider.getDimensionPixelSize(2131165310)

    /**
     * Looked up by competition id to produce the flag passed to the promotion position lookup for
     * both rows and legend; holds a single key, 132.
     */
    private val sportSpecificIds = mapOf(
        Pair(132, "NBA")
    )

    /**
     * Competitions whose sections keep input order instead of being sorted by title at the end of
     * buildUiState; holds the same single key as sportSpecificIds.
     */
    private val ignoredCompetitionIds = mapOf(
        Pair(132, "NBA")
    )

    /**
     * Builds one TableSection2 per visible table and wraps them with the subtype pull filter; a
     * table with a non-null subtype that differs from the selected one yields no section.
     */
    override fun buildUiState(inputModel: Any): TablesUiState =
        with(inputModel as CompetitionTableInput) {
            // Note Default filter selection: Conference if exists
            val competitionId = table.competition!!.id

            // One pull filter option per distinct subtype across all tables of all competition
            // tables, in first-seen order; tables without a league table or without a subtype add
            // nothing.
            val filters = tables.asSequence()
                .flatMap { it.tables }
                .mapNotNull { it.leagueTable?.subtype }
                .distinct()
                .map { subtype -> CompetitionTablePullFilterUiState(subtype.name, subtype.value) }
                .toList()

            // Null when no table carries a subtype, which also turns off subtype filtering of
            // tables further down.
            val filterOptions: FormFilter? = when {
                filters.isEmpty() -> null

                else -> {
                    // With nothing chosen, the conference subtype is preselected if it is among
                    // the options, else the first option; for example, two options where the
                    // second is conference select the second.
                    val selectedSubtypeValue = when (state.selectedPullFilter) {
                        null -> filters.find { it.subtypeValue == TableSubtype.TABLESUBTYPE_CONFERENCE.value }
                            ?: filters.firstOrNull()

                        else -> state.selectedPullFilter
                    }

                    FormFilter(
                        filters,
                        selectedSubtypeValue
                    )
                }
            }

            // The outer list keeps one entry per competition table; each inner list holds that
            // table's sections after filtered-out tables are dropped. Both levels are flattened at
            // the end.
            val sections: List<List<TableSection2>> =
                tables.map { competitionTable ->
                    competitionTable.tables.mapNotNull { tableInfo: TableInfo ->
                        // Tables with a null subtype are not filtered here and are always shown
                        val tableSubtype = tableInfo.leagueTable?.subtype
                        // Safe cast, so a selected value that is not a pull filter state gives
                        // null here.
                        val selectedFilterItem = filterOptions?.selected as? CompetitionTablePullFilterUiState
                        // A table is dropped only when pull filters exist, the table has a
                        // subtype, and that subtype's value differs from the selected one.
                        if (CollectionUtils.isNotNullOrEmpty(filterOptions?.items) && tableSubtype != null &&
                            selectedFilterItem?.subtypeValue != tableSubtype.value
                        ) {
                            return@mapNotNull null
                        }

                        // Live data is used only when the user asked for it and this table has a
                        // live table, so the !! on the live branch below cannot fail.
                        val isLive = state.showLive && tableInfo.liveTable != null
                        // The home/away choice is saved per table under buildTableId and defaults
                        // to ALL when nothing is stored.
                        val tableFilter =
                            state.tableFilters[tableInfo.buildTableId()]?.type ?: CompetitionTableFilter.Type.ALL
                        // Saved horizontal header page for this table, 0 when absent; it is
                        // checked against the page count further down.
                        val tableScroll = state.tableScrollPositions[tableInfo.buildTableId()] ?: 0

                        // Must be set before headers() and competitors() are read below; the
                        // non-live branch requires leagueTable to be present.
                        tableComposition = when (isLive) {
                            true -> LiveTableHolder(tableInfo.liveTable!!)
                            else -> LeagueTableHolder(tableInfo.leagueTable!!)
                        }

                        // The home/away filter row is offered only for non-live tables of
                        // non-special competitions; in every other case filterSection stays null.
                        val filterTableInfo: TableInfo? =
                            tableInfo.takeIf { !isLive && !DravaNiaUiSpecials.isSpecialCompetition(competitionId) }

                        val filterSection = filterTableInfo?.let { info ->
                            val all = CompetitionTableFilter(
                                CompetitionTableFilter.Type.ALL,
                                localizationManager.getString("label_filter_all").uppercase(Locale.ROOT)
                            )
                            // Options come in ALL, HOME, AWAY order, each added only when the
                            // header data reports a positive count for it, so a table with only
                            // overall data gets the ALL option alone.
                            val formOptions = mutableListOf<CompetitionTableFilter>()
                            tableComposition.headers().let { headersData ->
                                if (headersData.allCount > 0) {
                                    formOptions.add(all)
                                }
                                if (headersData.homeCount > 0) {
                                    formOptions.add(
                                        CompetitionTableFilter(
                                            CompetitionTableFilter.Type.HOME,
                                            localizationManager.getString("label_filter_home").uppercase(Locale.ROOT)
                                        )
                                    )
                                }
                                if (headersData.awayCount > 0) {
                                    formOptions.add(
                                        CompetitionTableFilter(
                                            CompetitionTableFilter.Type.AWAY,
                                            localizationManager.getString("label_filter_away").uppercase(Locale.ROOT)
                                        )
                                    )
                                }
                            }

                            // Selects the stored filter for this table, falling back to the ALL
                            // option built above.
                            FilterSection(
                                info.buildTableId(),
                                FormFilter(
                                    formOptions,
                                    state.tableFilters[info.buildTableId()] ?: all
                                )
                            )
                        }

                        // With no filter row, the header row is told to show team abbreviations
                        // through displayTeamAbbr.
                        val isFormOptionsAvailable = filterSection != null

                        // Header texts for the chosen split; their order defines the column
                        // indices used to index competitor.data.
                        val headerTexts = tableComposition.headers().let {
                            when (tableFilter) {
                                CompetitionTableFilter.Type.ALL -> it.all
                                CompetitionTableFilter.Type.HOME -> it.home
                                CompetitionTableFilter.Type.AWAY -> it.away
                            }
                        }

                        // Texts whose first argument is the form header key go to formTexts; all
                        // others, including texts with no args, count as plain.
                        val (plainTexts, formTexts) = headerTexts.partition {
                            it.args.firstOrNull() != "table_headers_form"
                        }

                        // Plain headers are paged by three, form headers always make the last page
                        val headerItems = mutableListOf<Pair<List<GenericText>, CompetitionTableHeaderItem.Type>>().apply {
                            // Example: 7 plain headers become pages 0, 1 and 2 holding 3, 3 and 1
                            // headers, and the form headers make page 3; with no form headers the
                            // form pair maps to no items, so no page 3 exists.
                            addAll(plainTexts.chunked(3).map { Pair(it, CompetitionTableHeaderItem.Type.PLAIN) })
                            add(Pair(formTexts, CompetitionTableHeaderItem.Type.FORM))
                        }.mapIndexed { pageIndex, (texts, type) ->
                            texts.map { text ->
                                val label = localizationManager.format(text.`val`, text.args)
                                // The localized label is measured with textPaint, padded on both
                                // sides and floored at minCellWidth; the column index is the
                                // text's position in headerTexts, taken from the first equal
                                // element.
                                val width = (textPaint.measureText(label.toString()) + cellPadding * 2).roundToInt()
                                CompetitionTableHeaderItem(
                                    pageIndex,
                                    headerTexts.indexOf(text),
                                    label,
                                    type,
                                    if (width < minCellWidth) minCellWidth else width
                                )
                            }
                        }.flatten()

                        // Keyed by pageIndex, so the map's size is the number of pages that
                        // actually hold headers.
                        val headerItemsByPage = headerItems.groupBy { it.pageIndex }
                        val maxColIndex = headerItemsByPage.size - 1
                        // A saved page past the last one falls back to page 0; for example, 3
                        // pages (max index 2) with a saved scroll of 4 show page 0.
                        val tableIndex = if (tableScroll > maxColIndex) 0 else tableScroll

                        // Only the visible page's headers become adapter items, with ids 0 to n-1
                        // by position on that page.
                        val headers: List<AdapterItemWrapper<*>> = headerItems
                            .filter { it.pageIndex == tableIndex }
                            .mapIndexed { index, item ->
                                AdapterItemFactory.withId(
                                    AdapterItemFactory.createItem(
                                        CompetitionTableHorizontalDataAdapter.ViewType.HEADER,
                                        item
                                    ),
                                    index
                                )
                            }

                        // Position paging and the scroll hint are enabled only when more than one
                        // page exists.
                        val mapDisplayPosition = headerItemsByPage.size > 1
                        val displayTeamAbbr = !isFormOptionsAvailable
                        val positionLabel = localizationManager.getSpannable("label_competition_table_position")
                        val teamLabel = localizationManager.getSpannable("label_competition_table_team")

                        // Unwraps header items back to their data; a wrapper holding another type
                        // logs an error and is skipped.
                        val headerItemData: List<CompetitionTableHeaderItem> =
                            headers.mapNotNull { wrapper ->
                                if (wrapper.data !is CompetitionTableHeaderItem) {
                                    Logger.instance.error("Given type does not match the data type of this AdapterItemWrapper.")
                                }
                                wrapper.data as? CompetitionTableHeaderItem
                            }

                        // 0 when the category is missing; used only in the team details args.
                        val sportId = table.category?.sportId ?: 0
                        val isEsport = DravaNiaUiSpecials.isSpecialCompetition(competitionId)

                        // Uses the same split as the headers so cells line up with columns.
                        // Sorting is by numeric rank: a rank that does not parse gives null, which
                        // compareBy puts first, and equal keys keep their input order.
                        val competitors = tableComposition.competitors().let {
                            when (tableFilter) {
                                CompetitionTableFilter.Type.ALL -> it.all
                                CompetitionTableFilter.Type.HOME -> it.home
                                CompetitionTableFilter.Type.AWAY -> it.away
                            }
                        }.sortedWith(compareBy { it.rank.toIntOrNull() })

                        // Lookup from promotion to a position, used below to pick each row's
                        // promotion colour; the flag argument comes from sportSpecificIds.
                        val promotionPositions = T_2.I2(competitors, sportSpecificIds.containsKey(competitionId))

                        val rows = competitors.mapIndexed { position, competitor ->
                            val showPromotion =
                                competitor.promotion != null && tableFilter == CompetitionTableFilter.Type.ALL
                            // Each highlighted id is converted and then compared with the team id
                            // in string form.
                            val highlightedStyle =
                                state.highlightedTeamIds.map { T_2.J1(it) }.contains(competitor.teamId.toString())
                            // Striping on odd positions (second, fourth row and so on), turned off
                            // for highlighted rows so the highlight takes precedence.
                            val alternateStyle = !highlightedStyle && position % 2 != 0
                            // No hint on a form page; otherwise the hint shows whenever more than
                            // one page exists.
                            val showScrollHint =
                                if (headerItemData.map { it.type }.contains(CompetitionTableHeaderItem.Type.FORM)) {
                                    false
                                } else {
                                    mapDisplayPosition
                                }

                            val cells = mutableListOf<AdapterItemWrapper<*>>()
                            // A competitor with no data, or a page with no headers, gets an empty
                            // cell list.
                            if (competitor.data.isNotEmpty() && headerItemData.isNotEmpty()) {
                                headerItemData.forEachIndexed { index, header ->
                                    val viewType = when (header.type) {
                                        CompetitionTableHeaderItem.Type.PLAIN ->
                                            CompetitionTableHorizontalDataAdapter.ViewType.STAT_PLAIN_DATA

                                        CompetitionTableHeaderItem.Type.FORM ->
                                            CompetitionTableHorizontalDataAdapter.ViewType.STAT_FORM_DATA
                                    }
                                    // header.columnIndex indexes competitor.data, and a column the
                                    // competitor lacks shows "-"; for example, data of size 5 with
                                    // column 7 gives "-".
                                    val columnIndex = header.columnIndex
                                    val stringValue = if (columnIndex in 0..competitor.data.lastIndex) {
                                        competitor.data[columnIndex]
                                    } else {
                                        "-"
                                    }

                                    // Each page is either all plain or all form, so this check
                                    // picks the cell kind for the whole page. A form value expands
                                    // through matchFormMapper into several cells, each with empty
                                    // text, width 0 and id formIndex + index.
                                    if (headerItemData.map { it.type }.contains(CompetitionTableHeaderItem.Type.FORM)) {
                                        cells.addAll(
                                            matchFormMapper.map(FormInput(stringValue)).mapIndexed { formIndex, formItem ->
                                                AdapterItemFactory.withId(
                                                    AdapterItemFactory.createItem(
                                                        viewType,
                                                        CompetitionTableStatDataUiState("", columnIndex, 0, formItem)
                                                    ),
                                                    formIndex + index
                                                )
                                            }
                                        )
                                    } else {
                                        // A plain cell is measured with headerPaint, padded on
                                        // both sides and floored at minCellWidth; its id is the
                                        // header's position on the page.
                                        val width =
                                            (headerPaint.measureText(stringValue) + cellPadding * 2).roundToInt()
                                        cells.add(
                                            AdapterItemFactory.withId(
                                                AdapterItemFactory.createItem(
                                                    viewType,
                                                    CompetitionTableStatDataUiState(
                                                        stringValue,
                                                        columnIndex,
                                                        if (width < minCellWidth) minCellWidth else width,
                                                        null
                                                    )
                                                ),
                                                index
                                            )
                                        )
                                    }
                                }
                            }

                            // Live tables show a movement icon, with a separate drawable for
                            // rising, falling and unchanged positions; non-live rows get none.
                            val positionDrawable = if (isLive) {
                                when {
                                    competitor.change > 0 -> resProvider.getDrawableFromAttr(2130970010)
                                    competitor.change < 0 -> resProvider.getDrawableFromAttr(2130970008)
                                    else -> resProvider.getDrawableFromAttr(2130970009)
                                }
                            } else {
                                null
                            }

                            // Null when the competitor has no promotion or when that promotion has
                            // no entry in promotionPositions.
                            val promotionColor = promotionPositions[competitor.promotion]?.let {
                                x_2.A(it, T_2.g2(resProvider))
                            }

                            val teamDetailsArgsData = TeamDetailsArgsData(
                                teamInfo = TeamDetailsArgsData.TeamInfo(
                                    T_2.l3(competitor.teamId),
                                    competitor.name,
                                    sportId
                                ),
                                competitionInfo = TeamDetailsArgsData.CompetitionInfo(
                                    T_2.d3(competitionId)
                                ),
                                dataOrigin = CommonUtils.readOnceNullable("CDTB")
                            )

                            // A country flag per row only for special competitions whose
                            // competitor has a non-blank country code; all other rows get null.
                            val flagModel = competitor.countryCode
                                .takeIf { isEsport && !competitor.countryCode.isNullOrBlank() }
                                ?.let { countryCode ->
                                    flagMapper.map(RemoteFlagMapperInputModel(countryCode, languageKey))
                                }

                            // The isLast argument marks the final row in sorted order.
                            CompetitorRow(
                                competitor.teamId,
                                tableInfo.buildTableId(),
                                competitor.rank,
                                position == competitors.size - 1,
                                competitor.name,
                                cells,
                                positionDrawable,
                                promotionColor,
                                showPromotion,
                                alternateStyle,
                                highlightedStyle,
                                showScrollHint,
                                teamDetailsArgsData,
                                flagModel
                            )
                        }

                        // Widest cell per column, header included; cells are counted once per distinct value within a column
                        val statData = rows.map { it.data }.flatten().mapNotNull { wrapper ->
                            if (wrapper.data !is CompetitionTableStatDataUiState) {
                                Logger.instance.error("Given type does not match the data type of this AdapterItemWrapper.")
                            }
                            wrapper.data as? CompetitionTableStatDataUiState
                        }
                        // Equal strings measure equally, so each column keeps one cell per
                        // distinct value.
                        val statDataByColumn = statData.distinctBy { Pair(it.columnIndex, it.value) }.groupBy { it.columnIndex }
                        // Insertion-ordered map from column index to final width, with one entry
                        // per visible header.
                        val columnWidths = LinkedHashMap<Int, Int>()
                        // Final width is the larger of the widest cell and the header. Form cells
                        // have width 0, so form columns take the header's width; for example,
                        // cells of 50 and 62 with a header of 56 give 62.
                        headerItemData.forEach { header ->
                            val maxStatWidth =
                                statDataByColumn[header.columnIndex]?.maxByOrNull { it.width }?.width ?: 0
                            columnWidths[header.columnIndex] = maxOf(maxStatWidth, header.width)
                        }

                        // Flag for the competition table's category country; a missing category or
                        // code passes an empty code to flagMapper.
                        val teamInfo_countryFlagModel = flagMapper.map(
                            RemoteFlagMapperInputModel(
                                competitionTable.category?.countryCode ?: "",
                                languageKey
                            )
                        )
                        // The title carries the live flag, so live tables can be marked in their
                        // title.
                        val title = TableTitleItem(
                            tableInfo.buildTableId(),
                            teamInfo_countryFlagModel,
                            tableInfo.name,
                            isLive
                        )

                        // Headers and cells get the common width of their column
                        val headersRow = CompetitionTableHeaders(
                            tableInfo.buildTableId(),
                            headers.map { wrapper ->
                                val header = wrapper.data as CompetitionTableHeaderItem
                                // Headers keep their original ids, and a header whose column has
                                // no entry in columnWidths keeps its own width.
                                AdapterItemFactory.withId(
                                    AdapterItemFactory.createItem(
                                        wrapper.viewType,
                                        CompetitionTableHeaderItem(
                                            header.pageIndex,
                                            header.columnIndex,
                                            header.label,
                                            header.type,
                                            columnWidths[header.columnIndex] ?: header.width
                                        )
                                    ),
                                    wrapper.id
                                )
                            },
                            headerItemsByPage.size,
                            tableIndex,
                            mapDisplayPosition,
                            displayTeamAbbr,
                            positionLabel,
                            teamLabel
                        )

                        // Second pass: the rows had to exist before column widths could be
                        // measured. They are copied here with every cell set to its column's width
                        // and every other field unchanged.
                        val competitorRows = rows.map { row ->
                            CompetitorRow(
                                row.teamId,
                                row.tableId,
                                row.rank,
                                row.isLast,
                                row.name,
                                row.data.map { wrapper ->
                                    val statDataItem = wrapper.data as CompetitionTableStatDataUiState
                                    AdapterItemFactory.withId(
                                        AdapterItemFactory.createItem(
                                            wrapper.viewType,
                                            CompetitionTableStatDataUiState(
                                                statDataItem.value,
                                                statDataItem.columnIndex,
                                                columnWidths[statDataItem.columnIndex] ?: statDataItem.width,
                                                statDataItem.formItem
                                            )
                                        ),
                                        wrapper.id
                                    )
                                },
                                row.positionDrawable,
                                row.promotionColor,
                                row.showPromotion,
                                row.isAlternate,
                                row.isHighlighted,
                                row.showScrollHint,
                                row.teamDetailsArgsData,
                                row.flagModel
                            )
                        }

                        // Competitors for the current split are fetched and sorted again for the
                        // legend, in the same rank order as the rows.
                        val promotions_teams = tableComposition.competitors().let {
                            when (tableFilter) {
                                CompetitionTableFilter.Type.ALL -> it.all
                                CompetitionTableFilter.Type.HOME -> it.home
                                CompetitionTableFilter.Type.AWAY -> it.away
                            }
                        }.sortedWith(compareBy { it.rank.toIntOrNull() })
                        val promotionLegendPositions =
                            T_2.I2(promotions_teams, sportSpecificIds.containsKey(competitionId))

                        // Promotions with a null or blank name are left out of the legend.
                        val promotions_filtered = mutableListOf<Promotion>()
                        if (promotions_teams.isNotEmpty()) {
                            promotions_filtered.addAll(
                                promotions_teams.mapNotNull { competitor ->
                                    competitor.promotion?.takeIf { !it.name.isNullOrBlank() }
                                }
                            )
                        }
                        // Keeps the first occurrence of each promotion id in rank order, so the
                        // legend follows the table from top to bottom.
                        val promotions_distinct = promotions_filtered.distinctBy { it.id }

                        val promotions_tableId = tableInfo.buildTableId()

                        val promotions_item = mutableListOf<LegendItem>()

                        // The legend appears only for the ALL filter, matching the rule that rows
                        // show the promotion marker only there.
                        if (promotions_distinct.isNotEmpty() && tableFilter == CompetitionTableFilter.Type.ALL) {
                            promotions_distinct.forEachIndexed { index, value ->
                                val isFirst = index == 0
                                val isLast = index == (promotions_distinct.size - 1)
                                // The first item gets one spacing dimension at its start and the
                                // last item gets it at its end; middle items use the other
                                // dimension on both sides. A single promotion is both first and
                                // last.
                                val legendItem = LegendItem(
                                    promotions_tableId,
                                    promotionLegendPositions[value]?.let { x_2.A(it, T_2.g2(resProvider)) },
                                    value.name,
                                    isFirst,
                                    isLast,
                                    resProvider.getDimensionPixelSize(if (isFirst) 2131166285 else 2131166278),
                                    resProvider.getDimensionPixelSize(if (isLast) 2131166285 else 2131166278)
                                )

                                promotions_item.add(legendItem)
                            }
                        }

                        TableSection2(
                            tableInfo.buildTableId(),
                            title,
                            filterSection,
                            headersRow,
                            competitorRows,
                            promotions_item
                        )
                    }
                }

            val flatSections = sections.flatten()

            TablesUiState(
                filterOptions,
                when {
                    // Sections are sorted by title name, then by table id, unless the competition
                    // is in ignoredCompetitionIds, in which case input order is kept.
                    !ignoredCompetitionIds.containsKey(competitionId) ->
                        flatSections.sortedWith(
                            compareBy<TableSection2>({ it.title.name }, { it.tableId })
                        )

                    else -> flatSections
                }
            )
        }

    /**
     * Flattens the sections into adapter items in display order; an empty table list yields an
     * empty list, with no filters or spacers.
     */
    override fun buildItems(inputModel: Any): List<Any> =
        with(inputModel as TablesUiState) {
            val items = mutableListOf<Any>()

            if (tables.isNotEmpty()) {
                // Pull filters appear once at the top, and only when buildUiState found subtypes.
                tableFilterOptions?.let {
                    items.add(
                        AdapterItemFactory.withId(
                            AdapterItemFactory.createItem(
                                CompetitionTablesAdapter.ViewType.PULL_FILTERS,
                                it
                            ),
                            "pull_filters"
                        )
                    )
                }

                items.add(
                    AdapterItemFactory.createEmptyItem(
                        CommonAdapterItemType.SPACE_16,
                        "space_top"
                    )
                )

                // Destructures each TableSection2 by component order: id, title, filter section,
                // header row, rows and legend.
                tables.forEach { (id, titleInfo, formFilter, header, rows, legend) ->
                    items.add(
                        AdapterItemFactory.withId(
                            AdapterItemFactory.createItem(
                                CompetitionTablesAdapter.ViewType.TITLE,
                                titleInfo
                            ),
                            "title_$id"
                        )
                    )

                    // The filter row is added only for tables that received a filter section.
                    formFilter
                        ?.let {
                            items.add(
                                AdapterItemFactory.withId(
                                    AdapterItemFactory.createItem(
                                        CompetitionTablesAdapter.ViewType.FILTERS,
                                        it
                                    ),
                                    "filters_$id"
                                )
                            )
                        }

                    items.add(
                        AdapterItemFactory.withId(
                            AdapterItemFactory.createItem(
                                CompetitionTablesAdapter.ViewType.HEADERS,
                                header
                            ),
                            "headers_$id"
                        )
                    )

                    // Competitor rows use the team id as their item id, while the other items use
                    // string ids built from the table id.
                    items.addAll(
                        when (rows.isEmpty()) {
                            true -> listOf()
                            else -> rows.map {
                                AdapterItemFactory.withId(
                                    AdapterItemFactory.createItem(
                                        CompetitionTablesAdapter.ViewType.COMPETITOR,
                                        it
                                    ),
                                    it.teamId
                                )
                            }
                        }
                    )

                    // The legend gets a spacer and then one line per promotion, with ids combining
                    // the promotion name and the table id.
                    if (legend.isNotEmpty()) {
                        items.add(
                            AdapterItemFactory.createEmptyItem(
                                CommonAdapterItemType.SPACE_16,
                                "legend_space_$id"
                            )
                        )
                        items.addAll(
                            legend.map { line ->
                                AdapterItemFactory.withId(
                                    AdapterItemFactory.createItem(
                                        CompetitionTablesAdapter.ViewType.LEGEND,
                                        line
                                    ),
                                    "legend_${line.name}_$id"
                                )
                            }
                        )
                    }
                    // The closing spacer of each table uses the bare table id as its id.
                    items.add(
                        AdapterItemFactory.createEmptyItem(
                            CommonAdapterItemType.SPACE_16,
                            id
                        )
                    )
                }

                items.add(
                    AdapterItemFactory.createEmptyItem(
                        CommonAdapterItemType.SPACE_24,
                        "space_bottom"
                    )
                )
            }

            items
        }

    companion object {
        /**
         * Joins leagueTableId and name; this key indexes saved filters and scroll positions and
         * prefixes item ids, so two tables with the same pair share that state.
         */
        fun TableInfo.buildTableId() = "${this.leagueTableId}_${this.name}"
    }
}
