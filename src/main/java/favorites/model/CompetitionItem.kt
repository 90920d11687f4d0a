package favorites.model

import favoritemodel.CompetitionItem as FavoriteCompetitionItem

/**
 * A favourite competition ([favoritemodel.CompetitionItem]) under the names that the competition
 * details screen gives its parts: [competitionType] is the BetRadar sport id and
 * [tournamentsMappings] the offer tournament ids that belong to the competition.
 */
@Suppress("FunctionName")
fun CompetitionItem(
    competitionId: String,
    competitionName: String,
    competitionType: Int,
    countryCode: String?,
    tournamentsMappings: List<String>,
): FavoriteCompetitionItem = FavoriteCompetitionItem(
    competitionId = competitionId,
    competitionName = competitionName,
    betRadarSportId = competitionType,
    countryCode = countryCode,
    tournamentIds = tournamentsMappings,
)
