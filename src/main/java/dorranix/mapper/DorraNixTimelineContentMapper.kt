/*
 * Turns an already-built timeline state into list items by delegating to the injected timeline
 * mapper. This mapper is used only in the items direction.
 */
package dorranix.mapper

import basemapper.BaseMapper2
import localization.LocalizationManager
import dorranix.mapper.state.DorraNixTimelineState as SoccerStatsTimelineUiState

class DorraNixTimelineContentMapper(
    localizationManager: LocalizationManager,
    val dorraNixTimelineMapper: DorraNixTimelineMapper
) : BaseMapper2<Any, SoccerStatsTimelineUiState>(localizationManager) {

    // Mapping raw input is not supported by this mapper
    override fun mapInput(input: Any): SoccerStatsTimelineUiState = throw NullPointerException("input")

    /**
     * Returns whatever dorraNixTimelineMapper.toItems produces, unchanged.
     */
    override fun mapItems(content: SoccerStatsTimelineUiState): List<Any> {
        return dorraNixTimelineMapper.toItems(content)
    }
}
