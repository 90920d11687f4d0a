/*
 * Turns head-to-head input into a section model, then into adapter list items. map yields null
 * unless statistics exist; otherwise it builds a localized header, a score state, a match list
 * produced by the matches mapper, and a report-problem entry tied to the live flag. mapList
 * expands that model into rows in a fixed order, and a null model yields no rows.
 */
package app.matchdetails.headtohead

import adapter.AdapterItem
import adapter.createItem
import adapter.createSpace
import app.headtohead.HeadToHeadScoreUiState
import app.matchdetails.headtohead.model.HeadToHeadMatchesMapperInputData
import app.matchdetails.headtohead.model.HeadToHeadSectionData
import app.matchdetails.headtohead.model.HeadToHeadSectionMapperInputData
import app.reportproblem.ReportProblemMapper
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.matchdetails.soccer.headtohead.adapter.ViewType
import com.norrivia.stats.feature.matchdetails.soccer.headtohead.model.SoccerHeadToHeadMatchesMapperInputData.FormType
import localization.LocalizationManager
import mapper.BaseMapper
import section.SectionHeaderMapper
import section.ui.SectionHeaderMapperInputData
import extensions.invokeIf

/**
 * Maps head to head statistics to the scores section, or to null when no statistics are available.
 */
internal class HeadToHeadSectionMapper(
    localizationManager: LocalizationManager,
    private val sectionHeaderMapper: SectionHeaderMapper,
    private val matchesMapper: HeadToHeadMatchesMapper,
    private val reportProblemMapper: ReportProblemMapper,
) : BaseMapper<HeadToHeadSectionMapperInputData, HeadToHeadSectionData?>(localizationManager) {

    /**
     * A null result here flows into mapList, which then emits nothing for this section.
     */
    override fun map(input: HeadToHeadSectionMapperInputData) = input
        .takeIf { it.h2h.h2hStatistics != null }
        ?.let {
            val headToHeadSection = it.h2h
            // A year of 0 gives no description; for example 2010 becomes the localized "since"
            // label, lowercased and wrapped in parentheses.
            val sinceYear = headToHeadSection.h2hYearSince
                .takeIf { it != 0 }
                ?.let { "(${localizationManager.format("label_since", it).lowercase()})" }
            // The see-more action key comes straight from the input, while the title is always the
            // localized head-to-head matches label.
            val headerData = SectionHeaderMapperInputData(
                seeMoreTitle = it.seeMoreActionLocKey,
                sectionTitle = localize("label_match_h2h_matches_title"),
                sectionDescription = sinceYear
            )

            // Statistics are known non-null at this point, yet the win counts still default to 0
            // while the draw count stays nullable. Live matches get expandable match items,
            // whereas non-live matches open stats when the match list is empty.
            HeadToHeadSectionData(
                header = sectionHeaderMapper.map(headerData),
                scoreState = HeadToHeadScoreUiState(
                    team1Score = headToHeadSection.h2hStatistics?.team1 ?: 0,
                    team2Score = headToHeadSection.h2hStatistics?.team2 ?: 0,
                    drawsCount = headToHeadSection.h2hStatistics?.draw,
                    team1WinsTitle = localizeWithArgs(
                        "label_match_h2h_matches_team_wins",
                        headToHeadSection.team1?.name
                    ),
                    team2WinsTitle = localizeWithArgs(
                        "label_match_h2h_matches_team_wins",
                        headToHeadSection.team2?.name
                    ),
                    drawsTitle = localize("label_match_h2h_matches_team_draws"),
                    isVisible = true,
                    isShowTeamIcon = false
                ),
                matches = matchesMapper.map(
                    HeadToHeadMatchesMapperInputData(
                        logTag = "head_to_head_scores_section",
                        formType = FormType.DOT,
                        eventsToDisplay = headToHeadSection.h2hEvents,
                        mainTeam = headToHeadSection.team1,
                        mainMatchId = it.shortenedMatch.id,
                        it.config.isEnabled,
                        null,
                        shouldOpenStatsIfEmpty = !it.isLiveMatch,
                        useExpandableMatchItems = it.isLiveMatch
                    )
                ),
                reportProblem = invokeIf({
                    // The mapper call is passed to invokeIf together with the live flag, and
                    // mapList adds a row only when the result is non-null.
                    reportProblemMapper.map(Unit)
                }, it.isLiveMatch)
            )
        }

    /**
     * Row order is the on-screen order: top space, header, score, the match rows, then the
     * optional report row.
     */
    override fun mapList(domain: HeadToHeadSectionData?): List<AdapterItem<*>> = if (domain != null) {
        mutableListOf<AdapterItem<*>>().apply {
            // Each fixed item gets its own constant key, so the keys differ between the space,
            // header and score rows.
            add(
                createSpace(
                    type = CommonAdapterItemType.SPACE_16,
                    key = "space_above_scores"
                )
            )

            add(
                createItem(
                    itemViewType = ViewType.SECTION_HEADER,
                    uiModel = domain.header,
                    key = "scores_section_header"
                )
            )

            add(
                createItem(
                    itemViewType = ViewType.SCORE,
                    uiModel = domain.scoreState,
                    key = "scores_section_score"
                )
            )

            // The matches mapper renders its own model, so the number of rows it adds is not fixed
            // here.
            addAll(matchesMapper.mapListToUI(domain.matches))
            val reportProblem = domain.reportProblem
            if (reportProblem != null) {
                // The report row is keyed by the model's own id() rather than by a constant
                // string.
                add(createItem(ViewType.REPORT_PROBLEM, reportProblem, reportProblem.id()))
            }
        }
    } else {
        // Statistics were missing, so the section contributes no rows.
        emptyList()
    }
}
