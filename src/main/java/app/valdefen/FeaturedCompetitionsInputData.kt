/*
 * Groups the nullable sport id, tournament list, image URL and location that feed featured
 * competitions.
 */
package app.valdefen

import com.norrivia.offer.feature.competition.featuredevents.`FeaturedCompetitionsInputData$Location` as Location

data class FeaturedCompetitionsInputData(
    val selectedSportId: Int?,
    val featuredCompetitions: List<HotTournamentWithLiveCount>,
    val staticImageUrl: String,
    val location: Location,
)
