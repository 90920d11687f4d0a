/*
 * Turns head-to-head cup input into a header plus a card for the cup tie that holds the current
 * match, and then into adapter items. mapInput finds the first round whose block contains the
 * match. From that block it builds a header that links to the cup tree, a list of legs when there
 * are two or more, a label for the date range and the tie's score. toViewItems emits a spacer, the
 * header and the cup card, or nothing when mapping gave null.
 */
package app.stats.headtohead

import adapter.AdapterItemFactory
import app.async.CommonUtils
import app.competition3.SortOrderComparator
import app.headtohead.HeadToHeadCupUiState
import app.headtohead.HeadToHeadCupUiStateWrapper
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.matchdetails.general.headtohead.adapter.viewtype.HeadToHeadViewType
import competitor.CompetitorResult
import tordanor.TordaNorState
import eventcard.EventCardModel
import app.ui.event.EventStatusUiModel
import flag.RemoteFlagItemMapper
import localization.LocalizationManager
import mapper.BaseMapper2
import h2hsections.HeadToHeadCupInput
import scorelist.ScoreCell
import scorelist.ScoreList
import section.ui.SectionHeaderMapperInputData
import section.ui.SectionHeaderUiState
import statsmapper.StatsGeneralShortEventViewMapper
import statsmapper.StatsGeneralShortEventViewMapperInputModel

internal class CupTreeMapper(
    localizationManager: LocalizationManager,
    private val sectionHeaderMapper: RemoteFlagItemMapper,
    private val eventViewMapper: StatsGeneralShortEventViewMapper
) : BaseMapper2<HeadToHeadCupInput, HeadToHeadCupUiStateWrapper?>(localizationManager) {

    /**
     * Returns null when the input has no cup data or when no block in any round contains the
     * current match.
     */
    override fun mapInput(input: HeadToHeadCupInput): HeadToHeadCupUiStateWrapper? {

        val headlineScoreMatchWrapper = input.cup

        if (headlineScoreMatchWrapper != null) {
            val headlineScoreMatch = headlineScoreMatchWrapper

            val match = input.matchDetail
            val details = input.details

            // The rounds are scanned lazily and in order, and the scan stops at the first hit. For
            // example, if the match sits in the third block of round 2, the pair is (round 2, that
            // block).
            val pair = headlineScoreMatch.cup
                ?.rounds
                ?.asSequence()
                ?.mapNotNull { round -> round.cupBlocks.firstOrNull { block -> block.matches.any { match.id == it.id } }?.let { round to it } }
                ?.firstOrNull()

            if (pair != null) {
                val (_, block) = pair

                // The title falls back from tournament to season to competition, then to an empty
                // string.
                val tournamentName: String = headlineScoreMatch.tournament?.name
                    ?: headlineScoreMatch.season?.name
                    ?: headlineScoreMatch.competition?.name
                    ?: ""

                val section = SectionHeaderMapperInputData(
                    titleText = tournamentName,
                    countryCode = match.category?.countryCode,
                    buttonText = localize("label_team_see_cup_tree"),
                    dravaNiaInputData =
                        DravaNiaArgsData(
                            StatsCompetitionInfo(
                                competitionId = match.competition?.id?.let { T_2.d3(it) } ?: "",
                                competitionName = match.competition?.name,
                                seasonId = match.season?.id?.let { T_2.j3(it) },
                                sportId = match.category?.sportId
                            ),
                            DravaNiaArgsData.TeamInfo(
                                listOfNotNull(
                                    match.team1?.let { T_2.l3(it.id) },
                                    match.team2?.let { T_2.l3(it.id) }
                                )
                            ),
                            screenInfo = DravaNiaArgsData.ScreenInfo(
                                pageType = DravaNiaPageType.CUP,
                                source = DravaNiaSource.MATCH_DETAILS_H2H_CUP_TREE
                            )
                        ),
                    remoteLogo = input.remoteLogo,
                )

                val headerUiState: SectionHeaderUiState = sectionHeaderMapper.toUiModel(section)
                val cupNavParams = pair.first
                // Legs are built only under the condition block.matches.size >= 2. A null result
                // becomes an empty list, and that empty list also leaves the card collapsed.
                val cupEvents = CommonUtils.invokeIf({
                    block.matches.sortedWith(SortOrderComparator(7)).map { m ->
                        TordaNorState(
                            platformId = m.platformId,
                            eventData = eventViewMapper.map(
                                StatsGeneralShortEventViewMapperInputModel(m)
                            ),
                            matchDetailsInputData = MatchDetailsArgsData(
                                headToHeadInfo = MatchDetailsArgsData.MatchInfo(matchId = m.id),
                                sportInfo = MatchDetailsArgsData.SportInfo(sportName = T_2.k3(m.sportId)),
                                pagerInfo = MatchDetailsArgsData.PagerInfo(
                                    matchesList = CommonUtils.createNullableProperty("MDHH")
                                )
                            )
                        )
                    }
                }, block.matches.size >= 2) ?: emptyList()

                // cupNavParams is the round from the pair. Its label gives the subtitle, which
                // stays empty when the round has no label.
                val cupPairLabel = cupNavParams.label
                val subTitle = if (cupPairLabel != null) {
                    CommonUtils.toSpannable(localizationManager, cupPairLabel).toString()
                } else ""

                // The matches are sorted again with a different comparator here, so the date label
                // can follow a different order from the leg list.
                val cupMatches = block.matches
                    .toTypedArray().sortedWith(SortOrderComparator(8))

                // Matches without a date are skipped. With no dates the label is the TBA text, and
                // with one date it is that date. Two dates fill the two-date text. Three or more
                // keep only the first and the last, so for three dated legs the middle date is
                // left out.
                val durationText = cupMatches
                    .mapNotNull { it.matchDate?.let { date -> T_2.O1("EEE, dd MMM yyyy", T_2.n3(date)) } }
                    .let {
                        when (it.size) {
                            0 -> localize("competition_details_label_tba")
                            1 -> it[0]
                            2 -> localizeWithArgs("label_cup_match_two_dates", it[0], it[1])
                            else -> localizeWithArgs("label_cup_match_three_and_more_dates", it.first(), it.last())
                        }
                    }

                // Missing team names show as "-". One score cell carries the tie's result, and a
                // side's score is null when there is no result.
                val cupEventCardModel = EventCardModel(
                    eventStatusUiModel = EventStatusUiModel(false, durationText = durationText),
                    team1 = CompetitorResult(block.team1?.name ?: "-", null),
                    team2 = CompetitorResult(block.team2?.name ?: "-", null),
                    scoreList = ScoreList(
                        listOf(
                            ScoreCell(
                                name = null,
                                team1Score = block.result?.team1?.toString(),
                                team2Score = block.result?.team2?.toString()
                            )
                        )
                    ),
                    null
                )

                val cupUiState = HeadToHeadCupUiState(
                    cupMatchLabel = subTitle,
                    cupEvent = TordaNorState(
                        platformId = "",
                        eventData = cupEventCardModel,
                        matchDetailsInputData = MatchDetailsArgsData()
                    ),
                    cupEvents = cupEvents,
                    isExpanded = cupEvents.isNotEmpty(),
                    isOther = details.isOther
                )

                return HeadToHeadCupUiStateWrapper(headerUiState = headerUiState, cupUiState = cupUiState, null)
            }
        }

        return null
    }

    /**
     * Each call yields either three items or none. The keys are constant strings, so every rebuild
     * gives the same keys.
     */
    override fun toViewItems(cupMatch: HeadToHeadCupUiStateWrapper?): List<*> {
        return if (cupMatch != null) {
            listOf<Any?>(
                AdapterItemFactory.toCommonAdapterItem(
                    CommonAdapterItemType.SPACE_16,
                    null,
                    "cup_space_above",
                ),
                AdapterItemFactory.toAdapterItem(
                    type = HeadToHeadViewType.SECTION_HEADER,
                    body = cupMatch.headerUiState,
                    key = "cup_section_header"
                ),
                AdapterItemFactory.toAdapterItem(
                    type = HeadToHeadViewType.CUP_MATCH,
                    body = cupMatch.cupUiState,
                    key = "cup_match"
                )
            )
        } else emptyList<Any?>()
    }
}
