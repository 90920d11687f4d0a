package app.matchdetails.pages

import com.launchdarkly.sdk.android.T_2
import com.ixvavan.Category
import com.ixvavan.Competition
import com.ixvavan.FeatureType
import com.ixvavan.MatchDetail
import com.ixvavan.MatchState
import com.ixvavan.Season
import com.ixvavan.Team
import com.ixvavan.Tournament
import com.peldeto.proto.soccer.EventDetail

/**
 * The stats back end's event of the opened match ([EventDetail]) as the general sports' match
 * ([MatchDetail]) that app.match.details.MatchDetailsTabs builds its tabs from (the cup tab of a
 * tennis match): the same match, sport, competition, tournament, season (with its features), teams
 * and state. The platform ids ("sr:competitor:17") become the general stats' numeric ids (17); the
 * platform ids themselves are kept where the general messages hold them.
 */
object GeneralMatchDetailMapper {

    fun map(event: EventDetail, sportId: Int): MatchDetail = MatchDetail(
        id = T_2.K1(event.id),
        platformId = event.id,
        sportId = sportId,
        matchDate = event.matchDate,
        category = event.category?.let {
            Category(id = numericId(it.id), name = it.name, sportId = it.sportId, countryCode = it.countryCode)
        },
        competition = event.competition?.let { Competition(id = numericId(it.id), name = it.name) },
        tournament = event.tournament?.let { Tournament(id = numericId(it.id), name = it.name) },
        season = event.season?.let {
            Season(
                id = numericId(it.id),
                name = it.name,
                startDate = it.startDate,
                endDate = it.endDate,
                features = features(it.features),
                platformId = it.id,
            )
        },
        team1 = event.team1?.let(::team),
        team2 = event.team2?.let(::team),
        matchState = MatchState.fromValue(event.matchState.value) ?: MatchState.MATCHSTATE_UNKNOWN,
        features = features(event.features),
        tableId = event.tableId,
    )

    private fun team(team: com.peldeto.proto.soccer.Team): Team = Team(
        id = numericId(team.id),
        sportId = team.sportId,
        name = team.name,
        shortCode = team.shortCode,
        countryCode = team.countryCode,
        features = features(team.features),
    )

    /** The same features, by their proto numbers (both back ends number them alike). */
    private fun features(features: List<com.peldeto.proto.common.FeatureType>): List<FeatureType> =
        features.mapNotNull { FeatureType.fromValue(it.value) }

    private fun numericId(platformId: String): Int = T_2.K1(platformId).toInt()
}
