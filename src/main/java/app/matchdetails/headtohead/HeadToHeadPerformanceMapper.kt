/*
 * Builds the head-to-head performance section: a header, a filter offering ALL, HOME and AWAY, and
 * one form row for each team. toUiState hands off to buildPerformance, which returns null unless
 * both teams of the head-to-head are present. toItems turns that null into an empty list, so the
 * section is left out entirely rather than shown half-filled. Otherwise toItems emits a spacer,
 * the header, the filter, and then the home and away team rows, always in that order.
 */
package app.matchdetails.headtohead

import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilterInput
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilterMapper
import com.norrivia.stats.feature.matchdetails.soccer.headtohead.adapter.ViewType
import flag.RemoteFlagItemMapper
import headtoheadmodel.HeadToHeadPerformanceData
import headtoheadmodel.HeadToHeadPerformanceInput
import headtoheadmodel.TeamPerformanceInput
import listitems.AdapterItem
import listitems.createItem
import localization.LocalizationManager
import mappers.BaseItemsMapper
import section.ui.SectionHeaderMapperInputData

class HeadToHeadPerformanceMapper(
    localizationManager: LocalizationManager,
    private val sectionHeaderMapper: RemoteFlagItemMapper,
    private val headerFilterMapper: HeadToHeadHeaderFilterMapper,
    private val teamMapper: TeamFormMapper,
) : BaseItemsMapper<HeadToHeadPerformanceInput, HeadToHeadPerformanceData?, List<AdapterItem>>(localizationManager) {

    override fun toUiState(input: HeadToHeadPerformanceInput): HeadToHeadPerformanceData? {
        return input.buildPerformance()
    }

    override fun toItems(uiState: HeadToHeadPerformanceData?): List<AdapterItem> {
        val performance = uiState ?: return emptyList()
        
        return mutableListOf<AdapterItem>().apply {
            add(CommonAdapterItemType.SPACE_16.createItem(itemId = "performance_space_above"))

            // The header and filter items use fixed ids, so there is one of each per list.
            add(ViewType.SECTION_HEADER.createItem(performance.sectionHeader, "performance_section_header"))
            add(ViewType.SECTION_HEADER_FILTER.createItem(performance.headerFilter, "performance_section_header_filter"))

            // Each team row's id includes its teamId, which keeps the home and away rows apart.
            add(
                ViewType.PERFORMANCE_TEAM.createItem(
                    performance.homeTeam,
                    "performance_section_team_${performance.homeTeam.teamDetailsArgsData.teamInfo.teamId}",
                )
            )

            add(
                ViewType.PERFORMANCE_TEAM.createItem(
                    performance.awayTeam,
                    "performance_section_team_${performance.awayTeam.teamDetailsArgsData.teamInfo.teamId}",
                )
            )
        }
    }

    private fun HeadToHeadPerformanceInput.buildPerformance(): HeadToHeadPerformanceData? {
        // Both teams are needed because each one feeds a row. This early return is also what makes
        // the !! below hold.
        if (headToHead.team1 == null || headToHead.team2 == null) return null

        // The section title comes from a localized key, and the see-more title is taken from the
        // input's title.
        val header = sectionHeaderMapper.toUiModel(
            SectionHeaderMapperInputData(
                sectionTitle = localize("label_match_h2h_performance_title"),
                seeMoreTitle = title,
            )
        )
        // The selected filter is state.filter, the same value passed to both team rows, so the
        // header and the rows reflect one choice.
        val headerFilter = headerFilterMapper.toUiModel(
            input = HeadToHeadHeaderFilterInput(
                itemId = "performance_section",
                types = listOf(HeadToHeadHeaderFilter.Type.ALL, HeadToHeadHeaderFilter.Type.HOME, HeadToHeadHeaderFilter.Type.AWAY),
                selectedHeaderFilterType = state.filter
            ),
        )

        // The home row is marked top and the away row bottom, which places them as the first and
        // last rows of the block.
        return HeadToHeadPerformanceData(
            sectionHeader = header,
            headerFilter = headerFilter,
            homeTeam = teamMapper.buildTeamState(TeamPerformanceInput(team = headToHead.team1!!, matches = headToHead.team1Events, filter = state.filter, isTop = true, isBottom = false)),
            awayTeam = teamMapper.buildTeamState(TeamPerformanceInput(team = headToHead.team2!!, matches = headToHead.team2Events, filter = state.filter, isTop = false, isBottom = true)),
        )
    }
}
