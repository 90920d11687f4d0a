/*
 * Builds the argument objects that open the competition, team and match detail screens from their
 * feature-layer models. Each function is an extension that assembles one target object from its
 * receiver's fields. The competition mapper also passes its ids through p3 and picks a start page.
 * The team mapper passes only its id through l3, and the match mapper copies fields straight
 * across.
 */
package app.competition

import app.util.invokeIf
import com.launchdarkly.sdk.android.l3
import com.launchdarkly.sdk.android.p3
import com.norrivia.core.delegates.ReadOnceNullableProperty
import com.norrivia.sport.stats.legacy.scorealarmui.common.MatchDetailsRequest
import com.norrivia.sport.stats.legacy.scorealarmui.common.model.TeamDetailsData
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model.DravaNiaWrapper
import com.norrivia.sport.stats.legacy.scorealarmui.features.competitions.details.model.SelectedPage
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/**
 * Passes the builder lambda to invokeIf together with the condition competitionId != null, and the
 * builder relies on that condition because it dereferences competitionId with !!. Season, home
 * team and away team ids are optional and go through p3 only when present.
 */
fun DravaNiaWrapper.toDravaNiaArgs(
    source: DravaNiaSource
): DravaNiaArgsData? = invokeIf(
    {
        // In teamsInfo, listOfNotNull keeps the home team before the away team and drops a missing
        // id, so teamIds holds zero, one or two entries. For example, a home id with no away id
        // gives a one-entry list.
        DravaNiaArgsData(
            competitionInfo = StatsCompetitionInfo(
                competitionId = "br".p3("competition", competitionId!!),
                name = name,
                competitionSeasonId = seasonId?.let { "br".p3("season", it) },
                categoryId = categoryId,
            ),
            teamsInfo = DravaNiaArgsData.TeamInfo(
                teamIds = listOfNotNull(
                    homeTeamId?.let { "br".p3("team", it) },
                    awayTeamId?.let { "br".p3("team", it) },
                )
            ),
            screenInfo = DravaNiaArgsData.ScreenInfo(
                startPage = when (selectedPage) {
                    // Most pages map one-to-one, except that SPECIALS becomes SPECIAL. Any
                    // selectedPage not listed here falls back to ScreenInfo.DEFAULT_START_PAGE.
                    SelectedPage.OFFER -> DravaNiaPageType.OFFER
                    SelectedPage.TABLE -> DravaNiaPageType.TABLE
                    SelectedPage.CUP -> DravaNiaPageType.CUP
                    SelectedPage.PLAYER_STATS -> DravaNiaPageType.PLAYER_STATS
                    SelectedPage.RESULTS -> DravaNiaPageType.RESULTS
                    SelectedPage.INSIGHTS -> DravaNiaPageType.INSIGHTS
                    SelectedPage.SPECIALS -> DravaNiaPageType.SPECIAL
                    // The ATP and WTA singles and doubles rankings all map to the single
                    // TENNIS_RANKING page, so startPage alone does not say which ranking was
                    // selected.
                    SelectedPage.RANKING_ATP_DOUBLES -> DravaNiaPageType.TENNIS_RANKING
                    SelectedPage.RANKING_ATP_SINGLES -> DravaNiaPageType.TENNIS_RANKING
                    SelectedPage.RANKING_WTA_DOUBLES -> DravaNiaPageType.TENNIS_RANKING
                    SelectedPage.RANKING_WTA_SINGLES -> DravaNiaPageType.TENNIS_RANKING
                    else -> DravaNiaArgsData.ScreenInfo.DEFAULT_START_PAGE
                },
                source = source
            )
        )
    },
    competitionId != null
)

/**
 * Copies name and abbreviation unchanged and passes teamId through l3. The optional source
 * property is handed to the args as it was given.
 */
fun TeamDetailsData.toTeamDetailsArgs(
    source: ReadOnceNullableProperty<*>?
) = TeamDetailsArgsData(
    teamInfo = TeamDetailsArgsData.TeamInfo(
        teamId = teamId.l3(),
        name = name,
        abbreviation = abbreviation,
    ),
    source = source,
)

/**
 * Converts the feature-module request into the legacy scorealarmui MatchDetailsRequest, which has
 * the same simple name, so the receiver type must be fully qualified. Each argument is taken from
 * the receiver property of the same name without conversion.
 */
fun com.norrivia.stats.feature.matchdetails.common.model.MatchDetailsRequest.toMatchDetailsRequest() = MatchDetailsRequest(
    matchId = matchId,
    homeTeamId = homeTeamId,
    awayTeamId = awayTeamId,
    competitionId = competitionId,
    seasonId = seasonId,
    roundId = roundId,
    seasonPhaseName = seasonPhaseName,
    startTime = startTime,
    status = status,
    homeTeamScore = homeTeamScore,
    awayTeamScore = awayTeamScore,
    stadiumName = stadiumName,
    referee = referee,
    crowdNumber = crowdNumber,
    weatherId = weatherId,
    oddIds = oddIds,
    lineupsOddIds = lineupsOddIds,
    matchDetailTabId = matchDetailTabId,
    mustExpandDefaultMatchDetail = mustExpandDefaultMatchDetail,
    language = language,
    timezone = timezone,
    userId = userId,
    sessionToken = sessionToken
)
