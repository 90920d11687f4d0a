package app.stats.headtohead

import app.headtohead.HeadToHeadTournamentUiStateWrapper
import com.ixvavan.LeagueTable
import com.ixvavan.MatchDetail
import com.ixvavan.Promotion
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilterMapper
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadTournamentState
import info.HeadToHeadInfoUiState
import showmore.ShowMoreMapper
import showmore.ShowMoreState
import statsmapper.PromotionIconResolver
import statsmapper.TableColumnWidthMapper
import statsmapper.TableColumnWidthMapperInputData
import statsmapper.TableColumnWidthUiStateWrapper
import statsmapper.TableInput
import table.StandingsRowInput

/**
 * The rows of the tournament (table) section built by [HeadToHeadTableMapper.map], in their fixed
 * order (HeadToHeadTableMapper.Companion.buildSectionItems); none for null.
 */
fun HeadToHeadTableMapper.buildSectionItems(uiStateWrapper: HeadToHeadTournamentUiStateWrapper?): List<CommonAdapterItem> =
    HeadToHeadTableMapper.Companion.buildSectionItems(uiStateWrapper)

/**
 * Where a league table comes in the order of a competition's tables. The stats message carries no
 * order of its own, so every league table has the same one and the tables keep the back end's
 * order (a table without a league table, a live one, comes first).
 */
val LeagueTable.sortOrder: Int get() = 0

/** The promotion marker of a table's rows ([promotionResolver]: a row's promotion to its marker). */
class HeadToHeadTablePromotions(val promotionResolver: (Promotion?) -> Any?)

/**
 * The promotion markers of [table]'s rows in the match's competition. The stats message's
 * promotion carries no zone of its own, so no row gets a marker.
 */
@Suppress("UNUSED_PARAMETER")
fun PromotionIconResolver.toUiModel(matchDetail: MatchDetail, table: HeadToHeadTable): HeadToHeadTablePromotions =
    HeadToHeadTablePromotions { null }

/**
 * The home/away filter of the standings section: ALL, then HOME and AWAY where [table] has a home
 * or an away table, with the [state]'s filter selected.
 */
fun HeadToHeadHeaderFilterMapper.toUiModel(state: HeadToHeadTournamentState, table: HeadToHeadTable): HeadToHeadHeaderFilter =
    toUiModel(
        HeadToHeadHeaderFilterMapper.Input(
            type = state.filterType,
            sectionId = "head_to_head_tournament_section",
            hasAwayTable = table.hasAwayTable,
            hasHomeTable = table.hasHomeTable,
        )
    )

/**
 * The "see more" button under a standings table cut to the match's two teams: it opens the whole
 * table on the competition's page.
 */
fun ShowMoreMapper.toUiModel(matchDetail: MatchDetail): ShowMoreState = ShowMoreState(
    sectionId = "head_to_head_tournament_section",
    label = localize("label_match_h2h_see_more"),
    argsData = DravaNiaArgsData(
        competitionInfo = StatsCompetitionInfo(
            competitionId = matchDetail.competition?.let { T_2.d3(it.id) }.orEmpty(),
            competitionName = matchDetail.competition?.name,
            seasonId = matchDetail.season?.let { T_2.j3(it.id) },
            sportId = matchDetail.category?.sportId,
        ),
        teamInfo = DravaNiaArgsData.TeamInfo(
            listOfNotNull(
                matchDetail.team1?.let { T_2.l3(it.id) },
                matchDetail.team2?.let { T_2.l3(it.id) },
            )
        ),
        screenInfo = DravaNiaArgsData.ScreenInfo(
            pageType = DravaNiaPageType.TABLE,
            source = DravaNiaSource.MATCH_DETAILS_H2H_TABLE,
        ),
    ),
)

/** The header and rows of [tableInput] with the widths of their columns set. */
fun TableColumnWidthMapper.mapColumnWidths(tableInput: TableInput): TableColumnWidthUiStateWrapper =
    map(TableColumnWidthMapperInputData(tableInput.header, tableInput.rows))

/** The table's header row with its column widths set. */
val TableColumnWidthUiStateWrapper.infoUiState: HeadToHeadInfoUiState get() = tableHeader

/** The table's rows with their column widths set. */
val TableColumnWidthUiStateWrapper.itemViewModels: List<StandingsRowInput> get() = tableItems
