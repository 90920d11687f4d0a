package visualizationdata

import com.ixvavan.MatchDetail
import com.norrivia.stats.feature.visualization.models.VisualizationLocationType

/** The match visualisation's data: [mapper] tells which visualisation a match shows where. */
class VisualizationInteractor(val mapper: VisualizationMapper = VisualizationMapper())

/**
 * Which visualisation a match shows at a place of the app: the match's platform id and sport,
 * whether it is live, and the [location] (the home list or the match navigation).
 */
data class VisualizationTarget(
    val platformId: String,
    val sportId: Int,
    val isLive: Boolean,
    val location: VisualizationLocationType,
)

class VisualizationMapper {

    fun map(detail: MatchDetail, location: VisualizationLocationType): VisualizationTarget =
        VisualizationTarget(
            platformId = detail.platformId,
            sportId = detail.sportId,
            isLive = detail.liveMinute != null,
            location = location,
        )
}
