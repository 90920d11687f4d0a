/*
 * Builds the head-to-head scores section from the teams' statistics and turns it into adapter
 * items. createScores reads the win counts and stat type, and asks SectionHeaderMapper for an
 * optional header and HeadToHeadMatchesMapper for optional past-match rows. buildScoreItems later
 * flattens the result, again through matchesMapper.toRows, so the same matches mapper serves both
 * steps.
 */
package app.stats.headtohead

import com.norrivia.sport.R
import localization.LocalizationManager
import mapper.BaseMapper2
import h2hsections.HeadToHeadScoresInput
import h2hsections.HeadToHeadScoresSection
import h2hsections.HeadToHeadMatchesInput as MatchesInput
import app.async.CommonUtils.invokeIf
import app.headtohead.HeadToHeadScoreUiState
import com.ixvavan.HeadToHeadStatType
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.matchdetails.general.headtohead.adapter.viewtype.HeadToHeadViewType
import com.norrivia.stats.feature.matchdetails.general.headtohead.model.HeadToHeadMatchesMapperInputModel
import section.SectionHeaderMapper
import adapter.AdapterItemFactory

class HeadToHeadScoresMapper(
    localizationManager: LocalizationManager,
    private val sectionHeaderMapper: SectionHeaderMapper,
    private val matchesMapper: HeadToHeadMatchesMapper,
) : BaseMapper2<HeadToHeadScoresInput, HeadToHeadScoresSection?>(localizationManager) {

    override fun mapInput(input: HeadToHeadScoresInput) = createScores(input)

    override fun toViewItems(uiState: HeadToHeadScoresSection?) = buildScoreItems(uiState)

    private fun createScores(input: HeadToHeadScoresInput): HeadToHeadScoresSection? = with(input.headToHead) {
        // Without statistics there is no section, and buildScoreItems returns an empty list.
        if (statistics == null) return@with null

        // Draws and the draw info text appear only for the WDL stat type, and missing win counts
        // fall back to 0. For example, WDL with 3 and 1 wins and 2 draws shows all three numbers,
        // while another type with the same data shows 3 and 1 and no draw.
        val showWdl = statistics?.type == HeadToHeadStatType.HEADTOHEADSTATTYPE_WDL
        val team1Wins = statistics?.team1 ?: 0
        val team2Wins = statistics?.team2 ?: 0
        val draw = statistics?.takeIf { showWdl }?.draw

        HeadToHeadScoresSection(
            header = invokeIf(input.showHeader) {
                sectionHeaderMapper.mapFlag(
                    input = SectionHeaderInput(
                        source = MDS.HEAD_TO_HEAD_SCORES,
                        name = localize(HEAD_TO_HEAD_COMPARISON_LABEL),
                        iconResource = R.drawable.ic_head_to_head,
                        hasInfoIcon = true
                    )
                )
            },
            score = HeadToHeadScoreUiState(
                team1Wins = team1Wins,
                team2Wins = team2Wins,
                draw = draw,
                team1Label = localize("label_match_h2h_matches_team_wins", team1?.name),
                team2Label = localize("label_match_h2h_matches_team_wins", team2?.name),
                infoText = invokeIf(showWdl) { localize(INFO_DRAWS) },
                isPadBelow = input.isBottom,
                isPadAbove = input.isTop,
            ),
            matches = invokeIf(input.showMatches) {
                // Match rows use the dot form type with team1 as the reference team, while the
                // selected team id comes from input.team and the filter from the shared
                // performance state; no competition restriction is applied.
                matchesMapper.buildMatches(
                    MatchesInput(
                        source = "head_to_head_scores_section",
                        formType = HeadToHeadMatchesMapperInputModel.FormType.DOT,
                        matches = h2hMatches,
                        team = team1,
                        selectedTeamId = input.team.id,
                        filter = input.performanceState.filterType,
                        competitionId = null
                    )
                )
            }
        )
    }

    /**
     * Rows follow a fixed order: spacer, header if present, the score row always, then any match
     * rows that matchesMapper.toRows expands the matches into.
     */
    fun buildScoreItems(section: HeadToHeadScoresSection?) = arrayListOf<Any?>()
        .apply {
            section?.run {
                add(AdapterItemFactory.createSpace(CommonAdapterItemType.SPACE_16, key = "space_above_scores"))

                header?.let { add(AdapterItemFactory.createItem(HeadToHeadViewType.SECTION_HEADER, it, key = "scores_section_header")) }
                add(AdapterItemFactory.createItem(HeadToHeadViewType.SCORE, score, key = "scores_section_score"))

                matches?.let { addAll(matchesMapper.toRows(it)) }
            }
        }
}
