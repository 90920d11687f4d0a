/*
 * Declares the soccer backend as a Retrofit interface. Retrofit's GET, Path and Query are imported
 * as Endpoint, PathParam and QueryParam, and RxJava's Single as SingleCall. Every method puts the
 * application variant and language code into its relative path and sends its other arguments as
 * named query parameters. Each call returns a Single that emits one decoded response message or an
 * error. The request classes in this package choose among these methods by an integer kind.
 */
package app.soccer

import io.reactivex.rxjava3.core.Single as SingleCall

import com.peldeto.proto.soccer.AvailableSeasonStats
import com.peldeto.proto.soccer.DravaNia
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.Events
import com.peldeto.proto.soccer.HeadToHead
import com.peldeto.proto.soccer.Lineups
import com.peldeto.proto.soccer.MissingPlayers
import com.peldeto.proto.soccer.PlayerMatchStats
import com.peldeto.proto.soccer.DormeRo
import com.peldeto.proto.soccer.PlayerSeasonRankings
import com.peldeto.proto.soccer.PlayerSeasonStats
import com.peldeto.proto.soccer.PlayerSeasonTopRankings
import com.peldeto.proto.soccer.PlayerStatsFilters
import com.peldeto.proto.soccer.SeasonCups
import com.peldeto.proto.soccer.SeasonalTeamPlayerRankingsFilters
import com.peldeto.proto.soccer.SeasonalTeamTopPlayers
import com.peldeto.proto.soccer.Squad
import com.peldeto.proto.soccer.Standings
import com.peldeto.proto.soccer.StandingsByTeam
import com.peldeto.proto.soccer.TeamCupsEliminations
import com.peldeto.proto.soccer.TeamOverview
import com.peldeto.proto.soccer.TopPlayerOdds

import retrofit2.http.GET as Endpoint
import retrofit2.http.Path as PathParam
import retrofit2.http.Query as QueryParam

/**
 * JvmSuppressWildcards stops Kotlin from writing wildcard types into the generated signatures, so
 * Retrofit reads the exact type arguments of these return types.
 */
@JvmSuppressWildcards
interface SoccerApi {
    /**
     * Resolved against the base URL, the arguments "v", "en", "s1", 3 give
     * competition/rankings/v/en?season_id=s1&stat_type=3. The competition/rankings and player
     * paths have no soccer/ prefix.
     */
    @Endpoint("competition/rankings/{applicationVariant}/{languageCode}")
    fun fetchPlayerSeasonRankings(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("season_id") seasonId: String, @QueryParam("stat_type") statType: Int): SingleCall<PlayerSeasonRankings>

    @Endpoint("competition/rankings/top_rankings/{applicationVariant}/{languageCode}")
    fun fetchPlayerSeasonTopRankings(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("season_id") seasonId: String): SingleCall<PlayerSeasonTopRankings>

    /**
     * playerId is nullable, and Retrofit drops a query parameter whose value is null, so passing
     * null sends only season_id.
     */
    @Endpoint("competition/rankings/filters/{applicationVariant}/{languageCode}")
    fun fetchAvailableSeasonStats(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("season_id") seasonId: String, @QueryParam("player_id") playerId: String?): SingleCall<AvailableSeasonStats>

    /**
     * Returns the same Standings type as fetchStandings but selects by table_id instead of
     * season_id.
     */
    @Endpoint("soccer/competition/standings/bytable/{applicationVariant}/{languageCode}")
    fun fetchStandingsByTable(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("table_id") tableId: String): SingleCall<Standings>

    /**
     * Unlike the other two standings calls, this one decodes into its own StandingsByTeam type.
     */
    @Endpoint("soccer/competition/standings/byteam/{applicationVariant}/{languageCode}")
    fun fetchStandingsByTeam(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("team_id") teamId: String): SingleCall<StandingsByTeam>

    @Endpoint("soccer/competition/standings/{applicationVariant}/{languageCode}")
    fun fetchStandings(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("season_id") seasonId: String): SingleCall<Standings>

    @Endpoint("soccer/competition/details/{applicationVariant}/{languageCode}")
    fun fetchDravaNia(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("competition_id") competitionId: String): SingleCall<DravaNia>

    /**
     * The season id is sent under the query name id. Only the annotation value sets the wire name,
     * so renaming the Kotlin parameter changes nothing.
     */
    @Endpoint("soccer/competition/cup/{applicationVariant}/{languageCode}")
    fun fetchSeasonCups(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("id") seasonId: String): SingleCall<SeasonCups>

    @Endpoint("soccer/competition/cup/byteam/{applicationVariant}/{languageCode}")
    fun fetchTeamCupsEliminations(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("team_id") teamId: String): SingleCall<TeamCupsEliminations>

    /**
     * This is the only path that ends in a slash, giving
     * soccer/events/byseason/v/en/?page=2&season_id=s1. A null page is omitted, leaving only
     * season_id.
     */
    @Endpoint("soccer/events/byseason/{applicationVariant}/{languageCode}/")
    fun fetchSeasonEvents(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("page") pageNo: Int?, @QueryParam("season_id") seasonId: String): SingleCall<Events>

    /**
     * Same query shape as fetchSeasonEvents, but with no trailing slash. The page may also be null
     * here.
     */
    @Endpoint("soccer/events/byteam/{applicationVariant}/{languageCode}")
    fun fetchTeamEvents(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("page") pageNo: Int?, @QueryParam("team_id") teamId: String): SingleCall<Events>

    /**
     * Argument order matters: the first team goes out as team1_id and the second as team2_id.
     */
    @Endpoint("soccer/events/headtohead/{applicationVariant}/{languageCode}")
    fun fetchHeadToHead(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("team1_id") team1Id: String, @QueryParam("team2_id") team2Id: String): SingleCall<HeadToHead>

    /**
     * Lineups and event detail both take the match id under the plain query name id, not match_id.
     */
    @Endpoint("soccer/event/detail/lineups/{applicationVariant}/{languageCode}")
    fun fetchLineups(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("id") matchPlatformId: String): SingleCall<Lineups>

    /**
     * player_id comes before match_id, so callers must pass the player first.
     */
    @Endpoint("soccer/event/playermatchstats/{applicationVariant}/{languageCode}")
    fun fetchPlayerMatchStats(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("player_id") playerId: String, @QueryParam("match_id") matchId: String): SingleCall<PlayerMatchStats>

    /**
     * Shares the soccer/event/detail prefix with lineups and differs only in the final path
     * segment.
     */
    @Endpoint("soccer/event/detail/{applicationVariant}/{languageCode}")
    fun fetchEventDetail(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("id") matchPlatformId: String): SingleCall<EventDetail>

    @Endpoint("player/overview/{applicationVariant}/{languageCode}")
    fun fetchDormeRo(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("player_id") playerId: String): SingleCall<DormeRo>

    /**
     * Takes the player first and then the season. Swapping the two strings still compiles but
     * queries the wrong ids.
     */
    @Endpoint("player/stats/{applicationVariant}/{languageCode}")
    fun fetchPlayerSeasonStats(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("player_id") playerId: String, @QueryParam("season_id") seasonId: String): SingleCall<PlayerSeasonStats>

    /**
     * Shares the player/stats prefix with fetchPlayerSeasonStats but needs only player_id.
     */
    @Endpoint("player/stats/filters/{applicationVariant}/{languageCode}")
    fun fetchPlayerStatsFilters(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("player_id") playerId: String): SingleCall<PlayerStatsFilters>

    @Endpoint("soccer/teams/squad/{applicationVariant}/{languageCode}")
    fun fetchSquad(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("team_id") teamId: String): SingleCall<Squad>

    /**
     * seasonId is nullable and is dropped from the query when null, so only team_id is sent.
     */
    @Endpoint("soccer/teams/missingplayers/{applicationVariant}/{languageCode}")
    fun fetchMissingPlayers(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("team_id") teamId: String, @QueryParam("season_id") seasonId: String?): SingleCall<MissingPlayers>

    @Endpoint("soccer/teams/teamoverview/{applicationVariant}/{languageCode}")
    fun fetchTeamOverview(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("team_id") teamId: String): SingleCall<TeamOverview>

    @Endpoint("soccer/teams/team-player-rankings/filters/{applicationVariant}/{languageCode}")
    fun fetchSeasonalTeamPlayerRankingsFilters(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("team_id") teamId: String): SingleCall<SeasonalTeamPlayerRankingsFilters>

    /**
     * Unlike fetchMissingPlayers, both team_id and season_id are non-null here.
     */
    @Endpoint("soccer/teams/team-player-rankings/top-players/{applicationVariant}/{languageCode}")
    fun fetchSeasonalTeamTopPlayers(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("team_id") teamId: String, @QueryParam("season_id") seasonId: String): SingleCall<SeasonalTeamTopPlayers>

    /**
     * Sends statType under stat_id, while fetchPlayerSeasonRankings sends its value as stat_type.
     * Both decode into PlayerSeasonRankings.
     */
    @Endpoint("soccer/teams/team-player-rankings/{applicationVariant}/{languageCode}")
    fun fetchTeamPlayerRankings(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("team_id") teamId: String, @QueryParam("season_id") seasonId: String, @QueryParam("stat_id") statType: Int): SingleCall<PlayerSeasonRankings>

    /**
     * userId is nullable, and a null value sends the request with no query string at all.
     */
    @Endpoint("soccer/top-markets/players/{applicationVariant}/{languageCode}")
    fun fetchTopPlayerOdds(@PathParam("applicationVariant") applicationVariant: String, @PathParam("languageCode") languageCode: String, @QueryParam("user_id") userId: String?): SingleCall<TopPlayerOdds>
}
