package analyticsmapper

import com.ixvavan.MatchState
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.analytics.model.SeltaToMatchStatus
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import seltato.SeltaToAnalyticsModel

/**
 * The analytics side of the stats screens: how a match's state is reported in their screen-open
 * events. A match that has not started is "prematch", a live or interrupted match "live", a
 * finished or cancelled one "postmatch"; a removed or unknown match reports no status.
 */
object CompetitionTableMapper {

    @JvmStatic
    fun toMatchStatus(matchState: MatchState?): SeltaToMatchStatus? = when (matchState) {
        MatchState.MATCHSTATE_NOT_STARTED -> SeltaToMatchStatus.PREMATCH
        MatchState.MATCHSTATE_LIVE,
        MatchState.MATCHSTATE_TEMPORARILY_STOPPED -> SeltaToMatchStatus.LIVE
        MatchState.MATCHSTATE_FINISHED_OR_CANCELED -> SeltaToMatchStatus.POSTMATCH
        MatchState.MATCHSTATE_REMOVED,
        MatchState.MATCHSTATE_UNKNOWN,
        null -> null
    }

    /** [toMatchStatus] under the name that the match details screens use. */
    @JvmStatic
    fun mapMatchStatus(matchState: MatchState?): SeltaToMatchStatus? = toMatchStatus(matchState)

    /** The status of a soccer match (soccer stats) in the screen-open events; see [toMatchStatus]. */
    @JvmStatic
    fun mapMatchStatus(matchState: com.peldeto.proto.common.MatchState?): SeltaToMatchStatus? =
        app.analytics.screenopen.toScreenOpenStatus(matchState)

    /**
     * The screen-open data of a soccer competition's standings page from its args alone (no
     * standings loaded yet): its sport, competition, category and season; the live status unknown.
     */
    @JvmStatic
    fun mapScreenOpenData(argsData: com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableArgsData.Soccer): SeltaToAnalyticsModel =
        SeltaToAnalyticsModel(
            sportId = T_2.k3(argsData.sportId),
            competitionId = argsData.competitionId,
            categoryId = argsData.categoryId,
            seasonId = argsData.seasonId,
        )

    /** The screen-open data of a soccer match's lineups page from its args alone. */
    @JvmStatic
    fun mapScreenOpenData(argsData: LineupsArgsData.Soccer, status: SeltaToMatchStatus?): SeltaToAnalyticsModel =
        matchScreenOpenData(argsData.sportId, argsData.competitionId, argsData.eventId, status, argsData.team1Id, argsData.team2Id)

    /** The screen-open data of a general sport's match lineups page from its args alone. */
    @JvmStatic
    fun createScreenOpenModel(argsData: LineupsArgsData.General, status: SeltaToMatchStatus?): SeltaToAnalyticsModel =
        matchScreenOpenData(argsData.sportId, argsData.competitionKey, argsData.matchId, status, argsData.team1Id, argsData.team2Id)

    /** The screen-open data of a basketball match's lineups page from its args alone. */
    @JvmStatic
    fun createAnalyticsModel(argsData: LineupsArgsData.Basketball, status: SeltaToMatchStatus?): SeltaToAnalyticsModel =
        matchScreenOpenData(argsData.sportId, argsData.competitionKey, argsData.matchId, status, argsData.team1Id, argsData.team2Id)

    /** The status of a soccer match (soccer stats) in the screen-open events; see [toMatchStatus]. */
    @JvmStatic
    fun toMatchStatus(matchState: com.peldeto.proto.common.MatchState?): SeltaToMatchStatus? = mapMatchStatus(matchState)

    /** The screen-open data of a soccer match's head-to-head page from its args alone. */
    @JvmStatic
    fun toScreenOpenData(argsData: HeadToHeadArgsData.Soccer, status: SeltaToMatchStatus?): SeltaToAnalyticsModel =
        matchScreenOpenData(argsData.sportId, argsData.competitionId, argsData.eventId, status, argsData.team1Id, argsData.team2Id)

    /** The screen-open data of a match's head-to-head page (general stats) from its args alone. */
    @JvmStatic
    fun toScreenOpenData(argsData: HeadToHeadArgsData.General, status: SeltaToMatchStatus?): SeltaToAnalyticsModel =
        matchScreenOpenData(argsData.sportId, argsData.competitionId, argsData.eventId, status, argsData.team1Id, argsData.team2Id)

    /** The screen-open data of a tennis match's head-to-head page from its args alone. */
    @JvmStatic
    fun toScreenOpenModel(argsData: HeadToHeadArgsData.Tennis, status: SeltaToMatchStatus?): SeltaToAnalyticsModel =
        matchScreenOpenData(argsData.sportId, argsData.competitionKey, argsData.platformId, status, argsData.team1Key, argsData.team2Key)

    /** The screen-open data of a match's page from its args alone: sport, competition, match, its status and teams. */
    private fun matchScreenOpenData(
        sportId: Int,
        competitionId: String?,
        eventId: String,
        status: SeltaToMatchStatus?,
        team1Id: String?,
        team2Id: String?,
    ): SeltaToAnalyticsModel = SeltaToAnalyticsModel(
        sportId = T_2.k3(sportId),
        competitionId = competitionId,
        matchId = eventId,
        matchStatus = status,
        homeTeamId = team1Id,
        awayTeamId = team2Id,
    )

    /** [toMatchStatus] under the name that the tennis screens use. */
    @JvmStatic
    fun toSeltaToMatchStatus(matchState: MatchState?): SeltaToMatchStatus? = toMatchStatus(matchState)

    /**
     * The screen-open data of a team details screen from its args alone (before the team is
     * loaded): its sport, team, competition and match, as the args name them.
     */
    @JvmStatic
    fun mapTeamDetailsArgs(args: TeamDetailsArgsData): SeltaToAnalyticsModel = SeltaToAnalyticsModel(
        sportId = args.teamInfo.sportId?.let { T_2.k3(it) },
        teamId = args.teamInfo.teamId,
        competitionId = args.competitionInfo.competitionId,
        matchId = args.matchInfo.matchId,
    )
}
