/*
 * Turns head-to-head data into one "last matches" section for either the home or the away team,
 * then flattens that section into adapter rows. buildSection picks the team, match list and
 * section id from the input type and hands match building to HeadToHeadMatchesMapper. It adds a
 * header and, when the sport's flag is on, an ALL/HOME/AWAY filter row. toRows turns the section
 * into spacer, header, optional filter and match rows. The BaseMapper overrides forward to these
 * two methods, which HeadToHeadMapper also calls directly.
 */
package app.stats.headtohead

import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.general.headtohead.adapter.viewtype.HeadToHeadViewType
import com.norrivia.stats.feature.matchdetails.general.headtohead.model.HeadToHeadLastMatchesMapperInputModel
import com.norrivia.stats.feature.matchdetails.general.headtohead.model.HeadToHeadMatchesMapperInputModel
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilterMapper
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilterInput
import flag.RemoteFlagItemMapper
import section.ui.EventFlagMapperInput as EventFlagInput
import section.ui.SectionHeaderMapperInputData
import localization.LocalizationManager
import mapper.viewitems.BaseMapper
import viewitems.AdapterItemWrapper
import h2hsections.HeadToHeadLastMatchesInput
import h2hsections.HeadToHeadLastMatchesSection
import h2hsections.HeadToHeadMatchesInput
import extensions.invokeIf
import statsmapper.EventFlagMapper
import viewitems.sectionItem
import viewitems.spaceItem
import filters.AllOnCourtFilterState

class HeadToHeadLastMatchesMapper(
    localizationManager: LocalizationManager,
    private val sectionHeaderMapper: RemoteFlagItemMapper,
    internal val headerFilterMapper: HeadToHeadHeaderFilterMapper,
    private val matchesMapper: HeadToHeadMatchesMapper,
    private val showHomeAwayFiltersMapper: EventFlagMapper
) : BaseMapper<HeadToHeadLastMatchesInput, HeadToHeadLastMatchesSection?, List<AdapterItemWrapper<*>>>(localizationManager) {

    override fun buildUiState(params: HeadToHeadLastMatchesInput): HeadToHeadLastMatchesSection? = buildSection(params)

    override fun stateToViewItemsMapper(uiState: HeadToHeadLastMatchesSection?): List<AdapterItemWrapper<*>> = toRows(uiState)

    fun buildSection(params: HeadToHeadLastMatchesInput): HeadToHeadLastMatchesSection? {
        val isHomeType = params.type == HeadToHeadLastMatchesMapperInputModel.Type.HOME_MATCHES
        // HOME_MATCHES pairs the home section id with team1 and team1Matches, and AWAY_MATCHES
        // pairs the away id with team2 and team2Matches; the distinct ids keep row ids apart when
        // both sections are listed together.
        val (sectionId, teamShort) = when (params.type) {
                HeadToHeadLastMatchesMapperInputModel.Type.HOME_MATCHES -> "head_to_head_last_home_matches_section" to params.headToHead.team1
                HeadToHeadLastMatchesMapperInputModel.Type.AWAY_MATCHES -> "head_to_head_last_away_matches_section" to params.headToHead.team2
            }

        val eventMatchesInput = HeadToHeadMatchesInput(
                sectionId = sectionId,
                formType = HeadToHeadMatchesMapperInputModel.FormType.RECTANGLE,
                matches = if (isHomeType) params.headToHead.team1Matches else params.headToHead.team2Matches,
                team = teamShort,
                mainMatchId = params.matchDetail.id,
                headerFiltersEnabled = params.state.isExpanded,
                selectedHeaderFilter = params.state.selectedFilter,
        )
        val eventMatchesState = matchesMapper.buildMatches(eventMatchesInput)
        // This check runs on the already filtered and capped rows, so a HOME or AWAY filter that
        // matches nothing removes the whole section, header and filter row included, and toRows
        // then yields no rows.
        if (eventMatchesState.matches.isEmpty()) return null

        val flagState = showHomeAwayFiltersMapper.mapFlag(EventFlagInput(params.matchDetail.sportId))

        val sectionHeaderInput = SectionHeaderMapperInputData(
                mainTitle = localizeSpannable("label_match_h2h_last_matches_title", teamShort?.name),
                contextSectionType = params.contextSectionType
        )
        val sectionHeaderState = sectionHeaderMapper.toUiModel(sectionHeaderInput)
        // Home/away filters are only shown when the sport's flag enables them
        val eventMatchesFilterState: AllOnCourtFilterState? = invokeIf({
            headerFilterMapper.buildFilter(HeadToHeadHeaderFilterInput(
                    sectionId = sectionId,
                    filterTypes = listOf(HeadToHeadHeaderFilter.Type.ALL, HeadToHeadHeaderFilter.Type.HOME, HeadToHeadHeaderFilter.Type.AWAY),
                    selectedType = params.state.selectedFilter
            ))
        }, flagState.isEnabled)

        return HeadToHeadLastMatchesSection(sectionId, sectionHeaderState, eventMatchesFilterState, eventMatchesState)
    }

    /**
     * Rows come out in display order: a 16 spacer, the header, the filter row only if one was
     * built, then the match rows and any show-more row from the matches mapper. A null section
     * gives an empty list.
     */
    fun toRows(uiState: HeadToHeadLastMatchesSection?): List<AdapterItemWrapper<*>> {
        if (uiState == null) {
            return emptyList()
        }
        return mutableListOf<AdapterItemWrapper<*>>().apply {
            add(spaceItem(CommonAdapterItemType.SPACE_16, id = "${uiState.sectionId}_space_above"))
            add(sectionItem(HeadToHeadViewType.SECTION_HEADER, uiState.sectionHeader, "${uiState.sectionId}_header"))
            // The filter row id uses the filter's own section id, which buildSection set to the
            // same value as the section's.
            uiState.headerFilter?.let { add(sectionItem(HeadToHeadViewType.SECTION_HEADER_FILTER, it, "${it.sectionId}_header_filters")) }
            addAll(matchesMapper.toRows(uiState.matches))
        }
    }
}
