/*
 * Sends analytics for the match-details screen to two loggers: the comments page goes to the
 * social logger, and every other page view, the screen open and the stream icon tap go to the
 * stats logger. Each stats path first turns the MatchContext into a StatsAnalyticsMatch with
 * buildStatsMatch, then passes on its match id, sport id and status. Statuses are kept as offer
 * status values and become stats status values through toStatsMatchStatus only when a logger call
 * needs them. The tracker keeps no mutable state, so its methods may be called in any order.
 */
package matchdetails.analytics

import app.jalvedor.UserSessionProvider
import app.match.pages.MatchContext
import app.match.pages.MatchDetails
import app.match.pages.MatchDetailsPage
import detailsanalytics.DetailsAnalyticsLogger
import com.launchdarkly.sdk.android.T_2
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.social.feature.app.analytics.model.SocialAnalyticsMatch
import com.norrivia.sport.stats.match.details.analytics.manager.GeneralMatchDetailsPagerAnalyticsManager.OfferMatchStatus
import com.norrivia.stats.analytics.model.SeltaToMatchStatus as StatsMatchStatus
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.matchdetails.common.analytics.StatsAnalyticsMatch
import social.analytics.AnalyticsLogger
import stats.analytics.StatsEventLogger

/**
 * argsData is read only for the pager source attached to open events, and userProvider only when
 * deciding whether to send the registered chat event.
 */
class GeneralMatchDetailsAnalyticsTracker(
    private val userProvider: UserSessionProvider,
    private val statsAnalyticsLogger: StatsEventLogger,
    private val socialAnalyticsLogger: AnalyticsLogger,
    private val argsData: MatchDetailsArgsData,
) : DetailsAnalyticsLogger {

    override fun trackPageView(matchContext: MatchContext?, page: MatchDetailsPage) {
        // A null context sends nothing at all, neither the page event nor the tab event below.
        if (matchContext == null) return

        // The comments page logs only to the social logger and skips the per-page stats event, but
        // it still reaches the tab event at the end.
        if (page.pageType == MatchDetailsPageType.COMMENTS) {
            // Without an offerEvent there is no social match, so neither social call runs. A
            // missing sport gives offerSportId 0, and any status other than LIVE or FINISHED is
            // reported as NOT_STARTED.
            val socialMatch = matchContext.offerEvent?.let {
                SocialAnalyticsMatch(
                    matchId = it.offerEventId,
                    matchName = it.eventName.orEmpty(),
                    matchStatus = when (matchContext.eventStatus) {
                        EventStatus.LIVE -> SocialAnalyticsMatch.Status.LIVE
                        EventStatus.FINISHED -> SocialAnalyticsMatch.Status.FINISHED
                        else -> SocialAnalyticsMatch.Status.NOT_STARTED
                    },
                    offerSportId = matchContext.sport?.offerSportId ?: 0,
                    source = SocialAnalyticsMatch.ScreenSource.DETAILS,
                )
            }
            socialMatch?.let {
                socialAnalyticsLogger.trackMatch(it)
                // The extra chat-open event needs a current user that is logged in; a null user
                // counts as logged out.
                if (userProvider.currentUser()?.isLoggedIn == true) {
                    socialAnalyticsLogger.logEvent(socialAnalyticsLogger.buildParams(it), "Match_Chat_Open_Registered")
                }
            }
        } else {
            val enabler = matchContext.buildStatsMatch()
            // Page types without an entry here, such as UFC_WIDGET, yield null, so no per-page
            // event is sent. These names are separate from the tab names in getAnalyticsName: for
            // example, SPECIALS is logged as "Special" here and "Specials" there.
            when (page.pageType) {
                MatchDetailsPageType.ODDS -> "Odds"
                MatchDetailsPageType.SPECIALS -> "Special"
                MatchDetailsPageType.PREMATCH_STATS -> "Prematch_Stats"
                MatchDetailsPageType.STATS -> "Stats"
                MatchDetailsPageType.H2H -> "H2H"
                MatchDetailsPageType.POINT_BY_POINT -> "Point_By_Point"
                MatchDetailsPageType.PLAY_BY_PLAY -> "Play_By_Play"
                MatchDetailsPageType.LINEUP, MatchDetailsPageType.NBA_LINEUP -> "Lineup"
                MatchDetailsPageType.CUP -> "Tennis_Cup_Info"
                MatchDetailsPageType.INSIGHTS -> "Insights"
                else -> null
            }?.let { eventName ->
                statsAnalyticsLogger.analytics.logEvent(
                    eventName,
                    statsAnalyticsLogger.createMatchBundle(
                        enabler,
                    ),
                )
            }
        }

        // This runs for every page type, comments included, so each view with a non-null context
        // gives exactly one tab event. The match is rebuilt here because the earlier value exists
        // only inside the else branch.
        val enabler = matchContext.buildStatsMatch()
        statsAnalyticsLogger.logMatchDetailsTab(
            tabName = page.pageType.getAnalyticsName(),
            matchId = enabler.matchId,
            sportId = enabler.sportId,
            status = enabler.matchStatus?.toStatsMatchStatus(),
        )
    }

    /**
     * One open sends three events in this order: Match_Details with the pager source, a screen
     * event with the target page type, and a view event that gets the raw context and the
     * untranslated offer status value.
     */
    override fun trackMatchDetailsOpened(matchContext: MatchContext?, type: MatchDetailsPageType?) {
        if (matchContext == null) return

        val enabler = matchContext.buildStatsMatch()
        statsAnalyticsLogger.analytics.logEvent(
            "Match_Details",
            statsAnalyticsLogger.createMatchBundle(
                enabler,
                "source" to argsData.pagerInfo.source?.value,
            )
        )

        statsAnalyticsLogger.logMatchDetailsScreen(
            matchId = enabler.matchId,
            sportId = enabler.sportId,
            status = enabler.matchStatus?.toStatsMatchStatus(),
            target = type,
            source = argsData.pagerInfo.source?.value,
        )

        statsAnalyticsLogger.logMatchDetailsView(
            matchContext = matchContext,
            matchType = enabler.matchStatus,
        )
    }

    override fun trackStreamIconClick(matchContext: MatchContext?) {
        // Unlike the other methods, this does not return on a null context; the event is still
        // sent, with null match and sport ids.
        val enabler = matchContext?.buildStatsMatch()
        statsAnalyticsLogger.analytics.logEvent(
            "Match_Details_Stream_Icon",
            statsAnalyticsLogger.createBundle(
                "match_id" to enabler?.matchId,
                "sport_id" to enabler?.sportId,
            )
        )
    }

    /**
     * The when has no else branch, so a new enum page type will not compile until it gets a tab
     * name here.
     */
    private fun MatchDetailsPageType.getAnalyticsName(): String {
        return when (this) {
            MatchDetailsPageType.ODDS -> "Odds"
            MatchDetailsPageType.SPECIALS -> "Specials"
            MatchDetailsPageType.PREMATCH_STATS -> "ZalraZo"
            MatchDetailsPageType.STATS -> "Stats"
            MatchDetailsPageType.H2H -> "H2H"
            MatchDetailsPageType.POINT_BY_POINT -> "ElviTia"
            MatchDetailsPageType.PLAY_BY_PLAY -> "SeldeZa"
            MatchDetailsPageType.LINEUP, MatchDetailsPageType.NBA_LINEUP -> "Lineup"
            MatchDetailsPageType.CUP -> "Cup"
            MatchDetailsPageType.INSIGHTS -> "Insights"
            MatchDetailsPageType.COMMENTS -> "Chat"
            MatchDetailsPageType.UFC_WIDGET -> "UfcWidget"
        }
    }

    companion object {
        /**
         * Maps offer status to stats status: LIVE stays LIVE, FINISHED becomes POSTMATCH,
         * NOT_STARTED becomes PREMATCH, and any other string becomes an empty string.
         */
        @JvmStatic
        fun String.toStatsMatchStatus(): String =
            when (this) {
                OfferMatchStatus.LIVE.value -> StatsMatchStatus.LIVE.value
                OfferMatchStatus.FINISHED.value -> StatsMatchStatus.POSTMATCH.value
                OfferMatchStatus.NOT_STARTED.value -> StatsMatchStatus.PREMATCH.value
                else -> ""
            }

        @JvmStatic
        fun MatchContext.buildStatsMatch(): StatsAnalyticsMatch {
            // Only a MatchDetails event source supplies detail ids; for any other source details
            // is null and every id falls back or stays null.
            val details = (eventSource as? MatchDetails)?.matchDetail

            // The platform id wins over the offer event id; with neither a detail nor an offer
            // event, matchId is null.
            val matchId = details?.platformId ?: offerEvent?.offerEventId?.let { T_2.Y2(it) }

            // The competition id comes first, then the tournament id; if the detail has neither,
            // competitionId is null.
            val competitionId =
                (details?.competition?.let { T_2.d3(it.id) })
                    ?: (details?.tournament?.let { T_2.p3("br", "tournament", it.id) })

            // A null sport gives a null sportId.
            val sportId = sport?.let { T_2.k3(it.betRadarSportId) }

            // The value is always one of the three offer values, so toStatsMatchStatus never
            // reaches its empty-string branch for matches built here.
            val matchStatus =
                when (eventStatus) {
                    EventStatus.LIVE -> OfferMatchStatus.LIVE.value
                    EventStatus.FINISHED -> OfferMatchStatus.FINISHED.value
                    else -> OfferMatchStatus.NOT_STARTED.value
                }

            return StatsAnalyticsMatch(
                matchId = matchId,
                competitionId = competitionId,
                matchStatus = matchStatus,
                sportId = sportId,
            )
        }
    }
}
