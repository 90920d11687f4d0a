/*
 * Turns head-to-head data for two teams into a performance section, then into an ordered list of
 * adapter items. createPerformance checks whether home/away filters apply, builds the optional
 * header and filter rows, and hands each team's matches to TeamFormMapper. toViewItems flattens
 * the section through the companion's buildPerformanceItems. The filter type in
 * input.performanceState feeds both the filter row and both team forms, so the selected chip and
 * the matches shown stay in step.
 */
package app.stats.headtohead

import com.norrivia.sport.R
import localization.LocalizationManager
import mapper.BaseMapper2
import h2hsections.HeadToHeadPerformanceInput
import h2hsections.HeadToHeadPerformanceSection
import h2hsections.TeamMatchesInput
import app.async.CommonUtils.invokeIf
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilterInput
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilterMapper
import com.norrivia.stats.feature.matchdetails.general.headtohead.adapter.viewtype.HeadToHeadViewType
import section.SectionHeaderMapper
import section.ui.EventFlagMapperInput as FlagInput
import statsmapper.EventFlagMapper as EventShowHomeAwayFiltersMapper
import adapter.AdapterItemFactory

class HeadToHeadPerformanceMapper(
    localizationManager: LocalizationManager,
    private val sectionHeaderMapper: SectionHeaderMapper,
    internal val headerFilterMapper: HeadToHeadHeaderFilterMapper,
    private val teamMapper: TeamFormMapper,
    private val showHomeAwayFiltersMapper: EventShowHomeAwayFiltersMapper,
) : BaseMapper2<HeadToHeadPerformanceInput, HeadToHeadPerformanceSection?>(localizationManager) {

    override fun mapInput(input: HeadToHeadPerformanceInput) = createPerformance(input)

    override fun toViewItems(uiState: HeadToHeadPerformanceSection?) = buildPerformanceItems(uiState)

    private fun createPerformance(input: HeadToHeadPerformanceInput): HeadToHeadPerformanceSection? = with(input.headToHead) {
        // With either team missing, no section is produced and toViewItems then yields an empty
        // list; the team1!! and team2!! below depend on this check.
        if (team1 == null || team2 == null) return@with null

        // Home/away filters appear only when the caller asks for them and the flag mapper reports
        // them visible for team1's sport; otherwise the filter row is skipped.
        val showHomeAwayFilters = if (input.showFilters) {
            val hasHeaderFilters = showHomeAwayFiltersMapper.mapFlag(FlagInput(team1!!.sportId))
            hasHeaderFilters.isVisible
        } else {
            false
        }

        // Both teams share the current filter type, but the two trailing flags differ: team1
        // passes true then false, and team2 passes false then input.isBottom, so only team2
        // follows the caller's bottom setting.
        HeadToHeadPerformanceSection(
            header = invokeIf(input.showHeader) {
                sectionHeaderMapper.mapFlag(
                    input = SectionHeaderInput(
                        source = MDS.HEAD_TO_HEAD_PERFORMANCE,
                        name = localize(HEAD_TO_HEAD_PERFORMANCE_LABEL),
                        iconResource = R.drawable.ic_head_to_head_performance,
                        teamFormSettings = getTeamFormSettingsInput(),
                        hasInfoIcon = false
                    )
                )
            },
            filter = invokeIf(showHomeAwayFilters) {
                // This filter always offers ALL, HOME and AWAY, whereas the tournament filter
                // drops HOME or AWAY when its table lacks them.
                headerFilterMapper.mapFilter(
                    HeadToHeadHeaderFilterInput(
                        source = HEAD_TO_HEAD_PERFORMANCE_SECTION_FILTERS,
                        allowedFilters = arrayListOf(HeadToHeadHeaderFilter.Type.ALL, HeadToHeadHeaderFilter.Type.HOME, HeadToHeadHeaderFilter.Type.AWAY),
                        currentFilter = input.performanceState.filterType
                    )
                )
            },
            team1 = teamMapper.mapTeamSection(
                TeamMatchesInput(
                    team1!!,
                    team1Matches,
                    input.performanceState.filterType,
                    true,
                    false,
                )
            ),
            team2 = teamMapper.mapTeamSection(
                TeamMatchesInput(
                    team2!!,
                    team2Matches,
                    input.performanceState.filterType,
                    false,
                    input.isBottom,
                )
            ),
        )
    }

    companion object {

        /**
         * A null section gives an empty list; otherwise rows come in a fixed order: spacer, header
         * if present, filter if present, team1, team2. With header and filter both absent, three
         * items result.
         */
        fun buildPerformanceItems(section: HeadToHeadPerformanceSection?) = arrayListOf<Any?>()
            .apply {
                section?.run {
                    add(AdapterItemFactory.createSpace(CommonAdapterItemType.SPACE_16, key = "performance_space_above"))

                    header?.let { add(AdapterItemFactory.createItem(HeadToHeadViewType.SECTION_HEADER, it, key = "performance_section_header")) }
                    filter?.let {
                        add(AdapterItemFactory.createItem(HeadToHeadViewType.SECTION_HEADER_FILTER, it, key = "performance_section_header_filter"))
                    }

                    // Team row keys embed the team id, so each team row keeps its own key across
                    // rebuilds.
                    team1.let { add(AdapterItemFactory.createItem(HeadToHeadViewType.PERFORMANCE_TEAM, it, key = "performance_section_team_${it.data.teamInfo.teamId}")) }
                    team2.let { add(AdapterItemFactory.createItem(HeadToHeadViewType.PERFORMANCE_TEAM, it, key = "performance_section_team_${it.data.teamInfo.teamId}")) }
                }
            }
    }
}
