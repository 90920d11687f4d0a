package app.visualization

import com.ixvavan.MatchDetail
import com.norrivia.stats.feature.visualization.models.VisualizationLocationType
import visualizationdata.VisualizationTarget

/**
 * Maps a match's details to the visualisation it shows at a place of the app (DispatchFunction's
 * mode 24, for the home list) through its [visualizationFactory].
 */
class VisualizationMapper(val visualizationFactory: VisualizationFactory = VisualizationFactory())

/** Builds a match's visualisation target (its platform id, sport, live state and place). */
class VisualizationFactory(
    private val mapper: visualizationdata.VisualizationMapper = visualizationdata.VisualizationMapper(),
) {
    fun create(match: MatchDetail, location: VisualizationLocationType): VisualizationTarget = mapper.map(match, location)
}
