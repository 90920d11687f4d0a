/*
 * Turns user actions and screens in the stats feature into analytics events, and sends them
 * through the analytics manager inherited from BaseAnalyticsLogger. Most methods build a bundle
 * with createBundle and pass it to logEvent under a fixed event name. logMatchDetailsView instead
 * sends a typed AnalyticsEvent through sendData, and logMultimediaManipulation goes through
 * logProtoEvent. getScreenAnalyticsName logs nothing and only maps a navigation key to a screen
 * name. The class keeps no state of its own beyond the inherited manager, so its methods can be
 * called in any order.
 */
package stats.analytics

import app.analytics.events.AnalyticsManager
import app.analytics.events.BaseAnalyticsLogger
import app.match.pages.MatchContext
import app.match.pages.MatchDetails
import app.match.pages.PeldetoEventSource
import bundles.toBundleWithMap
import com.google.gson.Gson
import com.norrivia.analytics.model.MultimediaContainerManipulation
import com.norrivia.analytics.model.MultimediaContentType
import com.norrivia.analytics.model.MultimediaManipulationType
import com.norrivia.core.analytics.model.mparticle.model.MParticleEventType
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.matchdetails.general.ufc.model.UfcWidgetArgsData
import com.norrivia.stats.feature.matchdetails.general.ufc.model.UfcWidgetType
import com.norrivia.stats.feature.playerdetails.page.PlayerDetailsPageType
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvType
import com.norrivia.stats.navigation.StatsScreenType
import events.AnalyticsEvent
import matchdetail.tournamentName
import strings.snakeCase
import offer.analytics.createBundle

/**
 * Both constructor arguments go straight to the base class, and the accessor properties below
 * return that same inherited manager.
 */
class StatsEventLogger(
    gson: Gson,
    analyticsManager: AnalyticsManager
) : BaseAnalyticsLogger(gson, analyticsManager) {

    /** The analytics manager that the events go to (the same as [analyticsManager]). */
    val analytics: AnalyticsManager
        get() = analyticsManager

    /** The analytics manager, under the name that the team details pager's presenter (VE.TeamDetailsPagePresenter) logs its page events with. */
    val firebaseAnalytics: AnalyticsManager
        get() = analyticsManager

    /** A bundle of [pairs] (null values left out), as the team details pager's presenter builds its page events. */
    fun toBundle(vararg pairs: Pair<String, Any?>): android.os.Bundle = createBundle(*pairs)

    /**
     * A match details event's bundle (matchdetails.analytics trackers): the match's id, competition,
     * status and sport ([match]), then [extra] (null values left out).
     */
    fun createMatchBundle(
        match: com.norrivia.stats.feature.matchdetails.common.analytics.StatsAnalyticsMatch,
        vararg extra: Pair<String, Any?>,
    ): android.os.Bundle = createBundle(
        "match_id" to match.matchId,
        "competition_id" to match.competitionId,
        "status" to match.matchStatus,
        "sport_id" to match.sportId,
        *extra,
    )

    /** The team details pager's favourite toggle followed the team ([logFavouriteTeamAdd]). */
    fun logAddFollowsClicked(teamId: String?, teamName: String?) = logFavouriteTeamAdd(teamId, teamName)

    /** The team details pager's favourite toggle unfollowed the team ([logFavouriteTeamRemove]). */
    fun logRemoveFollowsClicked(teamId: String?, teamName: String?) = logFavouriteTeamRemove(teamId, teamName)

    /**
     * Every value taken from the context is null when matchContext is null, but match_type is
     * still sent as given. sport_id is the bet radar sport id turned into a string, so an id of 1
     * is sent as "1".
     */
    fun logMatchDetailsView(matchContext: MatchContext?, matchType: String?) {
        // This event is typed as a screen view and built with toBundleWithMap rather than
        // createBundle.
        return sendData(
            AnalyticsEvent(
                "screen_view",
                MParticleEventType.SCREEN_VIEW,
                bundleWithMap =
                    toBundleWithMap(
                        Pair("screen_name", "match_details"),
                        Pair(
                            "tournament", when (val eventSource = matchContext?.eventSource) {
                                // When there is no context or no event source, the tournament is
                                // null.
                                null -> null
                                is PeldetoEventSource -> {
                                    val eventDetail = eventSource.eventDetail
                                    // The first non-null name wins. For example, with no
                                    // tournament and a season named "Spring", the value is
                                    // "Spring", and the competition name is used only when both
                                    // are missing.
                                    eventDetail.tournament?.name ?: eventDetail.season?.name ?: eventDetail.competition?.name
                                }
                                is MatchDetails -> eventSource.matchDetail.tournamentName
                            }
                        ),
                        Pair(
                            "match_type",
                            matchType
                        ),
                        Pair("country", when (val eventSource = matchContext?.eventSource) {
                            // The country is the name of the event's category, taken from
                            // whichever of the two source types is present.
                            null -> null
                            is PeldetoEventSource -> eventSource.eventDetail.category?.name
                            is MatchDetails -> eventSource.matchDetail.category?.name
                        }),
                        Pair("match_id", matchContext?.offerEvent?.offerEventId),
                        Pair("sport_id", matchContext?.sport?.betRadarSportId?.toString()),
                    )
            )
        )
    }

    /**
     * target_tab comes from the enum name in lowercase, passed through snakeCase; for example,
     * TABLE gives "table" before snakeCase. A null target gives a null tab.
     */
    fun logDravaNiaScreen(
        competitionId: String?,
        sportId: String?,
        categoryId: String?,
        target: DravaNiaPageType?,
        source: String?,
    ) {
        val bundle = createBundle(
            "competition_id" to competitionId,
            "sport_id" to sportId,
            "category_id" to categoryId,
            "target_tab" to target?.name?.lowercase()?.snakeCase(),
            "source" to source,
        )

        // The event name is fixed, so the tab that was opened is carried only in target_tab.
        analyticsManager.logEvent("Competition_Details_Screen", bundle)
    }

    /**
     * Unlike logDravaNiaScreen, which puts the tab in the bundle, this method puts the tab into
     * the event name.
     */
    fun logDravaNiaTab(
        pageType: DravaNiaPageType,
        competitionId: String?,
        sportId: String?,
        source: String?
    ) {
        // OUTRIGHTS and SPECIAL share one event name. Any page type not listed here maps to null.
        val eventName = when (pageType) {
            DravaNiaPageType.OFFER -> "Competition_Details_Offer"
            DravaNiaPageType.DAILY_SPECIALS -> "Competition_Details_Daily_Specials"
            DravaNiaPageType.TABLE -> "Competition_Details_Standings"
            DravaNiaPageType.CUP -> "Competition_Details_Cup"
            DravaNiaPageType.PLAYER_STATS -> "Competition_Details_PlayerStats"
            DravaNiaPageType.RESULTS -> "Competition_Details_Results"
            DravaNiaPageType.OUTRIGHTS,
            DravaNiaPageType.SPECIAL -> "Competition_Details_Outrights"
            DravaNiaPageType.INSIGHTS -> "Competition_Details_Insights"
            else -> null
        }

        // A page type with no event name logs nothing at all.
        if (eventName != null) {
            val bundle = createBundle(
                "competition_id" to competitionId,
                "sport_id" to sportId,
                "source" to source
            )

            analyticsManager.logEvent(eventName, bundle)
        }
    }

    /**
     * target_tab is derived the same way as in logDravaNiaScreen; a null target sends a null tab.
     */
    fun logPlayerDetailsScreen(
        playerId: String?,
        sportId: String?,
        matchId: String?,
        competitionId: String?,
        target: PlayerDetailsPageType?,
        source: String?,
    ) {
        val bundle = createBundle(
            "player_id" to playerId,
            "sport_id" to sportId,
            "match_id" to matchId,
            "competition_id" to competitionId,
            "target_tab" to target?.name?.lowercase()?.snakeCase(),
            "source" to source,
        )

        analyticsManager.logEvent("Player_Details_Screen", bundle)
    }

    /**
     * The source is always "PDTS" here, while the stats variant below takes its source from the
     * caller.
     */
    fun logPlayerDetailsOverview(playerId: String?, sportId: String?) {
        val bundle = createBundle(
            "player_id" to playerId,
            "sport_id" to sportId,
            "source" to "PDTS"
        )

        analyticsManager.logEvent("Player_Details_Overview", bundle)
    }

    /**
     * playerId and source are non-null parameters here, unlike the nullable ids in the other
     * methods.
     */
    fun logPlayerDetailsStats(playerId: String, sportId: String?, source: String) {
        val bundle = createBundle(
            "player_id" to playerId,
            "sport_id" to sportId,
            "source" to source
        )

        analyticsManager.logEvent("Player_Details_Stats", bundle)
    }

    /**
     * This method and logTeamDetailsMatches build the same bundle and differ only in the event
     * name.
     */
    fun logTeamDetailsStandings(teamId: String?, sportId: String?, source: String?) {
        val bundle = createBundle(
            "team_id" to teamId,
            "sport_id" to sportId,
            "source" to source
        )

        analyticsManager.logEvent("Team_Details_Standings", bundle)
    }

    fun logTeamDetailsMatches(teamId: String?, sportId: String?, source: String?) {
        val bundle = createBundle(
            "team_id" to teamId,
            "sport_id" to sportId,
            "source" to source
        )

        analyticsManager.logEvent("Team_Details_Matches", bundle)
    }

    /**
     * Here playerId is an Int rather than a String, so the bundle value has a different type from
     * player_id in the other player events.
     */
    fun logPlayerSeasonFilter(name: String?, sportId: String?, playerId: Int?) {
        val bundle = createBundle(
            "player_id" to playerId,
            "name" to name,
            "sport_id" to sportId
        )

        analyticsManager.logEvent("Player_Details_Season_Filter", bundle)
    }

    /**
     * target_tab is lowercased and passed through snakeCase like the other screen events.
     */
    fun logTeamDetailsScreen(
        teamId: String?,
        sportId: String?,
        competitionId: String?,
        target: TeamDetailsPageType?,
        source: String?
    ) {
        val bundle = createBundle(
            "team_id" to teamId,
            "sport_id" to sportId,
            "competition_id" to competitionId,
            "target_tab" to target?.name?.lowercase()?.snakeCase(),
            "source" to source,
        )

        analyticsManager.logEvent("Team_Details_Screen", bundle)
    }

    /**
     * The source is fixed to "Details", and logAddFollowsClicked above routes through this method.
     */
    fun logFavouriteTeamAdd(teamId: String?, teamName: String?) {
        analyticsManager.logEvent(
            "Favourite_Team_Add",
            createBundle(
                "team_id" to teamId,
                "team_name" to teamName,
                "source" to "Details"
            )
        )
    }

    /**
     * Mirrors logFavouriteTeamAdd with the remove event name; logRemoveFollowsClicked routes
     * through this method.
     */
    fun logFavouriteTeamRemove(teamId: String?, teamName: String?) {
        analyticsManager.logEvent(
            "Favourite_Team_Remove",
            createBundle(
                "team_id" to teamId,
                "team_name" to teamName,
                "source" to "Details"
            )
        )
    }

    /**
     * This is the match-level counterpart of the other screen events: status is added, and the tab
     * is derived from the MatchDetailsPageType name.
     */
    fun logMatchDetailsScreen(
        matchId: String?,
        sportId: String?,
        status: String?,
        target: MatchDetailsPageType?,
        source: String?
    ) {
        val bundle = createBundle(
            "match_id" to matchId,
            "sport_id" to sportId,
            "status" to status,
            "target_tab" to target?.name?.lowercase()?.snakeCase(),
            "source" to source,
        )

        analyticsManager.logEvent("Match_Details_Screen", bundle)
    }

    /**
     * tabName is inserted into the event name exactly as given, so "Stats" gives
     * "Match_Details_Stats" and the caller decides the casing. The source is always "MDTS".
     */
    fun logMatchDetailsTab(
        tabName: String,
        matchId: String?,
        sportId: String?,
        status: String?
    ) {
        analyticsManager.logEvent(
            "Match_Details_$tabName",
            createBundle(
                "match_id" to matchId,
                "sport_id" to sportId,
                "status" to status,
                "source" to "MDTS"
            )
        )
    }

    /**
     * sportId is an Int here, while most other methods send sport_id as a String.
     */
    fun logRalnoNiaPlayer(competitionId: String?, name: String?, competitorName: String?, sportId: Int?) {
        analyticsManager.logEvent(
            "Competition_Player_Stats_Player",
            createBundle(
                "competition_id" to competitionId,
                "name" to name,
                "competitor_name" to competitorName,
                "sport_id" to sportId
            )
        )
    }

    /**
     * The when has no else branch and is used as a value, so it must cover every
     * MatchDetailsTvType; adding a new type stops compilation until a mapping is given.
     */
    fun logMultimediaManipulation(contentType: MatchDetailsTvType, manipulationType: MultimediaManipulationType) {
        logProtoEvent(
            "multimedia_container_manipulation",
            MultimediaContainerManipulation(
                contentType = when (contentType) {
                    MatchDetailsTvType.STREAM -> MultimediaContentType.STREAM
                    MatchDetailsTvType.VISUALIZATION -> MultimediaContentType.VISUALISATION
                },
                manipulationType = manipulationType
            )
        )
    }

    /**
     * Several sport-specific keys collapse to one name; for example, TEAM_DETAILS_STATS and
     * SOCCER_TEAM_DETAILS_STATS both give "team_details_stats". argument is read only for the UFC
     * widget key, and any key not listed returns null.
     */
    fun getScreenAnalyticsName(screen: NavigationKey, argument: Any?): String? {
        return when (screen) {
            StatsScreenType.COMPETITION_DETAILS_TABLE,
            StatsScreenType.SOCCER_COMPETITION_DETAILS_TABLE,
            -> "competition_details_standings"

            StatsScreenType.COMPETITION_DETAILS_CUP,
            StatsScreenType.SOCCER_COMPETITION_DETAILS_CUP_PAGER,
            -> "competition_details_cup"

            StatsScreenType.COMPETITION_DETAILS_PLAYER_STATS,
            StatsScreenType.SOCCER_COMPETITION_DETAILS_PLAYER_STATS,
            -> "competition_details_player_stats"

            StatsScreenType.COMPETITION_DETAILS_RESULTS,
            StatsScreenType.SOCCER_COMPETITION_DETAILS_RESULTS,
            -> "competition_details_results"

            // Only the soccer key is listed for the team overview.
            StatsScreenType.SOCCER_TEAM_DETAILS_OVERVIEW,
            -> "team_details_overview"

            StatsScreenType.TEAM_DETAILS_STATS,
            StatsScreenType.SOCCER_TEAM_DETAILS_STATS,
            -> "team_details_stats"

            StatsScreenType.TEAM_DETAILS_STANDINGS,
            StatsScreenType.SOCCER_TEAM_DETAILS_STANDINGS,
            -> "team_details_standings"

            StatsScreenType.TEAM_DETAILS_MATCHES,
            StatsScreenType.SOCCER_TEAM_DETAILS_MATCHES,
            -> "team_details_matches"

            StatsScreenType.TEAM_DETAILS_SQUAD,
            StatsScreenType.SOCCER_TEAM_DETAILS_SQUAD,
            -> "team_details_squad"

            StatsScreenType.PLAYER_DETAILS_OVERVIEW,
            StatsScreenType.TENNIS_PLAYER_DETAILS_OVERVIEW,
            StatsScreenType.SOCCER_PLAYER_DETAILS_OVERVIEW,
            -> "player_details_overview"

            StatsScreenType.NBA_PLAYER_DETAILS_STATS,
            StatsScreenType.SOCCER_PLAYER_DETAILS_STATS,
            StatsScreenType.TENNIS_PLAYER_DETAILS_STATS,
            -> "player_details_stats"

            StatsScreenType.PLAYER_DETAILS_CURRENT_MATCH,
            StatsScreenType.SOCCER_PLAYER_DETAILS_MATCH_STATS,
            -> "player_details_current_match"

            StatsScreenType.TENNIS_PLAYER_DETAILS_ACTIVITY,
            -> "player_details_activity"

            // Match Details
            StatsScreenType.MATCH_DETAILS_PREMATCH_STATS,
            -> "prematch_stats"

            // The match details names carry no prefix, so three stats keys all report "stats".
            StatsScreenType.MATCH_DETAILS_STATS,
            StatsScreenType.MATCH_DETAILS_SPORT_RADAR_STATS,
            StatsScreenType.SOCCER_MATCH_DETAILS_STATS,
            -> "stats"

            StatsScreenType.MATCH_DETAILS_POINT_BY_POINT,
            -> "point_by_point"

            StatsScreenType.MATCH_DETAILS_PLAY_BY_PLAY,
            -> "play_by_play"

            StatsScreenType.SOCCER_MATCH_DETAILS_LINEUPS,
            StatsScreenType.MATCH_DETAILS_NBA_LINEUPS,
            -> "lineups"

            StatsScreenType.MATCH_DETAILS_CUP,
            -> "cup"

            StatsScreenType.MATCH_DETAILS_H2H,
            StatsScreenType.SOCCER_MATCH_DETAILS_H2H,
            StatsScreenType.TENNIS_MATCH_DETAILS_H2H,
            -> "h2h"

            // The argument is cast with as?, so a missing argument or one of another type gives a
            // null widget type and therefore a null name.
            StatsScreenType.MATCH_DETAILS_UFC_WIDGET -> when ((argument as? UfcWidgetArgsData)?.widgetType) {
                UfcWidgetType.MATCHUP -> "matchup"
                UfcWidgetType.TAPE -> "tape"
                UfcWidgetType.STRIKING -> "striking"
                // A null widget type yields no screen name rather than a default.
                null -> null
                // The remaining widget type is reported as the stats screen
                else -> "stats"
            }

            // The soccer player rankings and the tennis competition rankings share one name.
            StatsScreenType.SOCCER_PLAYER_RANKINGS,
            StatsScreenType.COMPETITION_DETAILS_TENNIS_RANKINGS,
            -> "rankings_players"

            else -> null
        }
    }
}
