/*
 * Assembles the full head-to-head screen from six sub-mappers. It builds each section's ui state
 * from the shared match detail, head-to-head data and per-section states, then lays the sections
 * out as one flat adapter list. stateToViewItemsMapper only reads the wrapper that buildUiState
 * produced, so the two work as a pair. Sections that come back empty or null contribute no rows,
 * and emptyViewState supplies the empty-screen model.
 */
package app.stats.headtohead

import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.matchdetails.general.headtohead.adapter.viewtype.HeadToHeadViewType
import com.norrivia.stats.feature.matchdetails.general.headtohead.model.HeadToHeadLastMatchesMapperInputModel
import localization.LocalizationManager
import mapper.viewitems.BaseMapper
import viewitems.AdapterItemWrapper
import emptystate.EmptyStateUiModel
import emptystate.EmptyStateModel
import h2hsections.HeadToHeadCupInput
import h2hsections.HeadToHeadPerformanceInput
import h2hsections.HeadToHeadScoresInput
import h2hsections.HeadToHeadLastMatchesInput
import h2hsections.HeadToHeadTournamentInputData
import h2hsections.HeadToHeadUiStateWrapper
import headtoheadmodel.HeadToHeadInput
import viewitems.sectionItem
import viewitems.spaceItem

class HeadToHeadMapper(
    localizationManager: LocalizationManager,
    private val scoresMapper: HeadToHeadScoresMapper,
    private val lastMatchesMapper: HeadToHeadLastMatchesMapper,
    private val lorroTec: HeadToHeadLorroTec,
    private val tableMapper: HeadToHeadTableMapper,
    private val performanceMapper: HeadToHeadPerformanceMapper
) : BaseMapper<HeadToHeadInput, HeadToHeadUiStateWrapper, List<AdapterItemWrapper<*>>>(localizationManager) {

    /**
     * Every section receives the same context section type; only the states differ, each taken
     * from its own slot in params.states so that filters and expansion stay per section.
     */
    override fun buildUiState(params: HeadToHeadInput): HeadToHeadUiStateWrapper {
        val tournamentItem = tableMapper.map(HeadToHeadTournamentInputData(
                params.data.table,
                params.data.matchDetail,
                params.states.tournamentState,
                params.contextSectionType))
        val cupItem = lorroTec.buildCup(HeadToHeadCupInput(
                params.data.cup,
                params.data.matchDetail,
                params.states.cupState,
                params.contextSectionType,
                emptyMap()))
        val performanceItem = performanceMapper.buildPerformance(HeadToHeadPerformanceInput(
                headToHead = params.data.headToHead,
                state = params.states.performanceState,
                contextSectionType = params.contextSectionType))
        val scoresItem = scoresMapper.buildScores(HeadToHeadScoresInput(
                matchDetail = params.data.matchDetail,
                headToHead = params.data.headToHead,
                state = params.states.scoresState,
                contextSectionType = params.contextSectionType))
        // The same last-matches mapper is called twice, once per type; each call may return null
        // when that team has no matches to show.
        val lastHomeMatchesSection = lastMatchesMapper.buildSection(HeadToHeadLastMatchesInput(
                params.data.matchDetail,
                params.data.headToHead,
                HeadToHeadLastMatchesMapperInputModel.Type.HOME_MATCHES,
                params.states.lastHomeMatchesState,
                params.contextSectionType))
        val lastAwayMatchesSection = lastMatchesMapper.buildSection(HeadToHeadLastMatchesInput(
                params.data.matchDetail,
                params.data.headToHead,
                HeadToHeadLastMatchesMapperInputModel.Type.AWAY_MATCHES,
                params.states.lastAwayMatchesState,
                params.contextSectionType)
        )
        // The preselected offer is taken from params.data rather than from a sub-mapper.
        return HeadToHeadUiStateWrapper(
                tournamentItem = tournamentItem,
                cupItem = cupItem,
                performanceItem = performanceItem,
                scoresItem = scoresItem,
                lastHomeMatchesSection = lastHomeMatchesSection,
                lastAwayMatchesSection = lastAwayMatchesSection,
                preselectedOffer = params.data.preselectedOffer.loadCupState())
    }

    /**
     * Display order is fixed here and differs from build order only in where the preselected offer
     * sits: table, cup, performance, preselected offer, scores, then last home and last away
     * matches.
     */
    override fun stateToViewItemsMapper(uiState: HeadToHeadUiStateWrapper): List<AdapterItemWrapper<*>> {
        return mutableListOf<AdapterItemWrapper<*>>().apply {
            addAll(tableMapper.buildSectionItems(uiState.tournamentItem))
            addAll(lorroTec.buildCupItems(uiState.cupItem))
            addAll(performanceMapper.buildPerformanceItems(uiState.performanceItem))
            // The offer adds an 8 spacer and its own row only when present; a null offer yields an
            // empty list through orEmpty.
            addAll(uiState.preselectedOffer?.let {
                listOf(
                    spaceItem(CommonAdapterItemType.SPACE_8, id = "soccer_head_to_head_preselected_offer_top_space"),
                    sectionItem(HeadToHeadViewType.PRESELECTED_OFFER, it, id = "soccer_head_to_head_preselected_offer"))
            }.orEmpty())
            addAll(emptyList())
            addAll(scoresMapper.buildScoreItems(uiState.scoresItem))
            // Null last-matches sections are passed straight in, and toRows turns them into no
            // rows.
            addAll(lastMatchesMapper.toRows(uiState.lastHomeMatchesSection))
            addAll(lastMatchesMapper.toRows(uiState.lastAwayMatchesSection))
        }
    }

    /**
     * The message key is localized at call time through the base mapper's localize.
     */
    override fun emptyViewState(params: HeadToHeadInput): EmptyStateUiModel =
        EmptyStateModel(iconAttr = 2130969993, message = localize("empty_screen_h2h"))
}
