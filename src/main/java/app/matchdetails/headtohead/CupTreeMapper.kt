/*
 * Builds the head-to-head cup section for a match: it finds the cup round that contains the
 * current event and turns it into a section header, a cup-round card and an optional
 * report-problem entry. mapModel makes the HeadToHeadCupUiStateWrapper, or null when the event is
 * in no round. toListItems then flattens that wrapper into ordered adapter items with fixed keys.
 * The section header goes through sectionHeaderMapper, each round match goes through
 * eventViewMapper, and the report-problem entry goes through reportProblemMapper.
 */
package app.matchdetails.headtohead

import adapter.AdapterItem
import adapter.AdapterItemFactory
import app.async.CommonUtils
import app.headtohead.HeadToHeadCupUiState
import app.headtohead.HeadToHeadCupUiStateWrapper
import app.reportproblem.ReportProblemMapper
import app.reportproblem.ReportProblemMapperInputData
import app.ui.event.EventStatusUiModel
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.domain.model.soccer.common.ReportProblemType
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.matchdetails.soccer.headtohead.adapter.ViewType
import com.peldeto.proto.soccer.ScoreType
import competitor.CompetitorResult
import tordanor.TordaNorState
import eventcard.EventCardModel
import flag.RemoteFlagItemMapper
import headtohead.input.CupTreeInput
import localization.LocalizationManager
import mapper.listitems.BaseMapper
import reportproblem.ui.ReportProblemUiState
import score.ScoreCell
import score.ScoreList
import section.ui.SectionHeaderMapperInputData
import statsmapper.EventViewMapper
import statsmapper.MatchShortWrapper

internal class CupTreeMapper(
    localizationManager: LocalizationManager,
    private val sectionHeaderMapper: RemoteFlagItemMapper,
    private val eventViewMapper: EventViewMapper,
    private val reportProblemMapper: ReportProblemMapper,
) : BaseMapper<CupTreeInput, HeadToHeadCupUiStateWrapper?>(localizationManager) {

    public override fun mapModel(model: CupTreeInput): HeadToHeadCupUiStateWrapper? {
        // Destructuring follows CupTreeInput's component order: season cups, the event detail and
        // the expansion state. sectionKey and showReportProblem are read from model directly
        // further down.
        val (seasonCups, eventDetail, expansion) = model
        // Cup column and round whose matches contain this event
        val pair =
            seasonCups?.cupTrees?.let { it.reversed() }?.firstNotNullOfOrNull { cupTree ->
                cupTree.columns.reversed().firstNotNullOfOrNull { column ->
                    column.cupRounds.find { round -> eventDetail.id in round.matchIds }?.let {
                        // Cup trees and their columns are both scanned in reverse, so the last
                        // matching tree and column win. For example, if column c1 and column c3 of
                        // one tree both hold a round listing the event id, the pair (c3, its
                        // round) is chosen.
                        column to it
                    }
                }
            }

        // The result is null when seasonCups or its cupTrees is null or no round lists the event
        // id; toListItems then returns an empty list.
        if (pair == null) return null

        val (column, round) = pair

        // The header's see-more target carries the competition, season and sport of the event plus
        // the ids of both teams; listOfNotNull drops a missing team rather than adding a null id.
        return HeadToHeadCupUiStateWrapper(
            headerUiState = sectionHeaderMapper.toUiModel(
                SectionHeaderMapperInputData(
                    sectionTitle = eventDetail.tournament?.name.orEmpty(),
                    countryCode = eventDetail.category?.countryCode,
                    seeMoreTitle = translate("label_team_see_cup_tree"),
                    seeMoreArgsData = DravaNiaArgsData(
                        competitionInfo = StatsCompetitionInfo(
                            competitionId = eventDetail.competition?.id.orEmpty(),
                            competitionName = eventDetail.competition?.name,
                            seasonId = eventDetail.season?.id,
                            sportId = eventDetail.category?.sportId,
                        ),
                        teamInfo = DravaNiaArgsData.TeamInfo(
                            teamIds = listOfNotNull(
                                eventDetail.team1?.id,
                                eventDetail.team2?.id
                            )
                        ),
                        screenInfo = DravaNiaArgsData.ScreenInfo(
                            pageType = DravaNiaPageType.CUP,
                            source = DravaNiaSource.MATCH_DETAILS_H2H_CUP_TREE
                        )
                    ),
                    sectionKey = model.sectionKey
                )
            ),
            cupUiState = HeadToHeadCupUiState(
                roundName = CommonUtils.toSpannableProto(localizationManager, column.name),
                mainMatch = TordaNorState(
                    eventId = "",
                    eventCardModel = EventCardModel(
                        date = EventStatusUiModel(
                            statusLabel = round.matches.sortedBy { it.matchDate }
                                .mapNotNull { match ->
                                    match.matchDate?.let {
                                        // Matches without a matchDate are dropped here, so the
                                        // size checked below counts only dated matches. The list
                                        // was sorted by matchDate first, so the labels come out in
                                        // ascending date order.
                                        T_2.O1("EEE, dd MMM yyyy", T_2.n3(it))
                                    }
                                }
                                .let { matchDates ->
                                    when (matchDates.size) {
                                        // No dated match in the round gives the translated
                                        // to-be-announced label.
                                        0 -> translate("competition_details_label_tba")
                                        1 -> matchDates[0]
                                        // Two dates fill both placeholders. With three or more,
                                        // only the first and last dates are passed: legs on three
                                        // dates show the earliest and latest, and the middle one
                                        // is omitted.
                                        2 -> translate(
                                            key = "label_cup_match_two_dates",
                                            matchDates[0],
                                            matchDates[1]
                                        )

                                        else -> translate(
                                            key = "label_cup_match_three_and_more_dates",
                                            matchDates.first(),
                                            matchDates.last()
                                        )
                                    }
                                },
                            showStreamIcon = false
                        ),
                        home = CompetitorResult(
                            name = round.team1?.name ?: "-",
                            null
                        ),
                        away = CompetitorResult(
                            name = round.team2?.name ?: "-",
                            null
                        ),
                        scoreList = ScoreList(
                            scores = listOf(
                                ScoreCell(
                                    info = null,
                                    home = round.result.firstOrNull {
                                        // Home and away each take the first result entry of the
                                        // aggregated type. If the round has no such entry, both
                                        // cell values are null.
                                        it.type == ScoreType.SCORETYPE_AGGREGATED
                                    }
                                        ?.team1
                                        ?.toString(),
                                    away = round.result.firstOrNull {
                                        it.type == ScoreType.SCORETYPE_AGGREGATED
                                    }
                                        ?.team2
                                        ?.toString(),
                                ),
                            ),
                        ),
                        null
                    ),
                    matchDetailsArgsData = MatchDetailsArgsData()
                ),
                roundMatches = CommonUtils.invokeIf({
                    // The per-match cards are sorted by match id and passed to invokeIf together
                    // with the condition that the round has at least two matches. orEmpty turns a
                    // null result into an empty list.
                    round.matches.sortedBy { it.id }
                        .map { roundMatch ->
                            TordaNorState(
                                eventId = roundMatch.id,
                                eventCardModel = eventViewMapper.toUiModel(
                                    MatchShortWrapper(
                                        matchShortValue = roundMatch,
                                    )
                                ),
                                matchDetailsArgsData = MatchDetailsArgsData(
                                    matchInfo = MatchDetailsArgsData.MatchInfo(
                                        id = T_2.K1(roundMatch.id)
                                    ),
                                    sportInfo = MatchDetailsArgsData.SportInfo(
                                        sportId = T_2.k3(roundMatch.sportId),
                                    ),
                                    pagerInfo = MatchDetailsArgsData.PagerInfo(
                                        sourceScreen = CommonUtils.createNullableProperty("MDHH"),
                                    )
                                ),
                            )
                        }
                }, round.matches.size >= 2).orEmpty(),
                isExpandable = round.expandable,
                isExpanded = expansion.isExpanded,
            ),
            reportProblemUiState = CommonUtils.invokeIf(
                { reportProblem(model) },
                model.showReportProblem
            )
        )
    }

    /**
     * Emits the items in a fixed order: 16 spacing, section header, cup match card, 12 spacing,
     * then the report-problem item if present.
     */
    override fun toListItems(model: HeadToHeadCupUiStateWrapper?): List<AdapterItem<*>> {
        // A null wrapper, produced when the event is in no cup round, yields no items at all.
        model ?: return emptyList()
        return buildList {
            // Keys here are constant strings, so the items of one cup section keep stable
            // identities across rebuilds.
            AdapterItemFactory.createSpaceItem(
                type = CommonAdapterItemType.SPACE_16,
                key = "cup_space_above",
            ).let(::add)

            AdapterItemFactory.createItem(
                ViewType.SECTION_HEADER,
                model.headerUiState,
                key = "cup_section_header",
            ).let(::add)

            AdapterItemFactory.createItem(
                ViewType.CUP_MATCH,
                model.cupUiState,
                key = "cup_match",
            ).let(::add)

            // This spacing item is added even when reportProblemUiState is null.
            AdapterItemFactory.createSpaceItem(
                type = CommonAdapterItemType.SPACE_12,
                key = "report_problem_spacing",
            ).let(::add)

            // The report-problem item is keyed by the UI state's own key() and added only when
            // mapModel produced one.
            model.reportProblemUiState?.let {
                AdapterItemFactory.createItem(
                    ViewType.REPORT_PROBLEM,
                    item = it,
                    key = it.key(),
                )
            }?.let(::add)
        }
    }

    /**
     * Always uses the general-info title and the H2H_CUP_TREE problem type; only the section key
     * comes from the input.
     */
    private fun reportProblem(input: CupTreeInput): ReportProblemUiState? {
        return reportProblemMapper.toUiModel(
            input = ReportProblemMapperInputData(
                title = translate("label_report_problem_general_info"),
                problemType = ReportProblemType.H2H_CUP_TREE,
                sectionKey = input.sectionKey
            )
        )
    }
}
