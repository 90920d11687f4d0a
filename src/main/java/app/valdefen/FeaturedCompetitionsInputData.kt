package app.valdefen

import com.norrivia.offer.feature.competition.featuredevents.FeaturedCompetitionsInputData.Location

data class FeaturedCompetitionsInputData(
    val selectedSportId: Int?,
    val featuredCompetitions: List<Any>,
    val staticImageUrl: String,
    val location: Location,
)
