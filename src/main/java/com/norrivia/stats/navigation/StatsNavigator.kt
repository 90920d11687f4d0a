package com.norrivia.stats.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import app.matchdetails.MatchDetailsFragment
import app.matchdetails2.DorraNixFragment
import app.matchdetails.lineups.SoccerLineupsFragment
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import app.navigation.BaseNavigator
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsSquadArgsData
import obraria.ObraRiaStatsFragment
import screenvisit.ScreenVisitAnalyticsLogger
import teamdetails.squad2.SquadTeamDetailsFragment
import teamstats.TeamStatsFragment
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsStatsArgsData
import timber.log.Timber
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.DradeVanArgsData
import ui.matchdetails.cup.CupStatsFragment
import welrilix.WelriLixFragment
import com.norrivia.stats.feature.dravania.common.model.argsdata.WelriLixArgsData
import app.callbacks2.UfcWidgetFragment
import com.norrivia.stats.feature.matchdetails.general.ufc.model.UfcWidgetArgsData

/**
 * The stats feature's navigator: opens its screens ([StatsScreenType]). Of its screens only those
 * whose fragments compile are built here ([SCREENS]): the team squad (the general and the soccer
 * key, both with a [TeamDetailsSquadArgsData]) and a match's ObraRia (Sportradar) stats page
 * (MATCH_DETAILS_SPORT_RADAR_STATS, with a [MatchStatsArgsData.ObraRia]), a team's stats page of
 * the general sports (TEAM_DETAILS_STATS, [TeamStatsFragment] with a
 * [TeamDetailsStatsArgsData.General]), a team's standings page of the general sports
 * (TEAM_DETAILS_STANDINGS, app.competitions.tables.TeamCompetitionsFragment with a
 * RalreRelArgsData.General); a key whose screen isn't
 * here opens nothing. MATCH_DETAILS opens the match details ([MatchDetailsFragment], with a
 * [MatchDetailsArgsData]); its soccer stats page (SOCCER_MATCH_DETAILS_STATS) is [DorraNixFragment]
 * (with a [MatchStatsArgsData.Soccer]), a general sport's stats page (MATCH_DETAILS_STATS) is
 * stats.view.StatsFragment (with a [MatchStatsArgsData.General]), its soccer lineups page (SOCCER_MATCH_DETAILS_LINEUPS) is
 * [SoccerLineupsFragment] (with a [LineupsArgsData.Soccer]), a general sport's lineups page (MATCH_DETAILS_LINEUPS) is
 * stats.lineups.LineupsFragment (with a [LineupsArgsData.General]), a tennis match's cup tie page
 * (MATCH_DETAILS_CUP) is [CupStatsFragment] (with a [DradeVanArgsData.Tennis]), a fight's UFC widget
 * page (MATCH_DETAILS_UFC_WIDGET) is UfcWidgetFragment (with a [UfcWidgetArgsData]), a competition's
 * season results (COMPETITION_DETAILS_RESULTS) are [WelriLixFragment] (with a [WelriLixArgsData.GeneralResults]), its
 * table (COMPETITION_DETAILS_TABLE) is app.competition.table.CompetitionTableFragment (with a CompetitionTableArgsData.General), a
 * soccer competition's standings (SOCCER_COMPETITION_DETAILS_TABLE) are app.stats.screen.DravaNiaTableFragment (with a
 * CompetitionTableArgsData.Soccer), a
 * competition's details (COMPETITION_DETAILS) are app.dravania.DravaNiaPagerFragment (with a DravaNiaArgsData). A soccer player's
 * details (PLAYER_DETAILS, PLAYER_DETAILS_CURRENT_MATCH on his match page) are
 * playerdetails.ui.PlayerDetailsPagerFragment (with a PlayerDetailsArgsData); a general-sport player's overview page
 * (PLAYER_DETAILS_OVERVIEW, and the pager's overview page for his sport) is
 * playerdetails.overview.PlayerDetailsOverviewScreenFragment. A tennis player's details pager
 * (TEAM_DETAILS with a TeamDetailsArgsData of sport 5) is ui.tennis.teamdetails.TennisTeamDetailsFragment; a soccer
 * team's (sport 1) is teamdetails.pager.TeamDetailsPagerFragment, whose overview page (SOCCER_TEAM_DETAILS_OVERVIEW)
 * is teamdetails.overview.TeamDetailsOverviewFragment; the other sports' team is that pager too, of their
 * TEAM_DETAILS_STATS, TEAM_DETAILS_STANDINGS and TEAM_DETAILS_SQUAD pages. A match's TV
 * channels (StatsDialogScreenType.MATCH_DETAILS_TV_CHANNELS) are the dialog tvchannels.TvChannelsFragment.
 */
class StatsNavigator(
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
) : BaseNavigator(screenVisitAnalyticsLogger) {

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        if (screen !in SCREENS) {
            Timber.w("Navigation for %s is not provided.", screen)
            return
        }
        showFragment(activity, screen, createFragment(screen, args), isContainerActivity)
    }

    override fun createFragment(screen: NavigationKey, args: Any?): Fragment {
        val fragment = when (screen) {
            StatsScreenType.TEAM_DETAILS_SQUAD,
            StatsScreenType.SOCCER_TEAM_DETAILS_SQUAD ->
                SquadTeamDetailsFragment().apply { T_2.w3(this, args as TeamDetailsSquadArgsData) }
            StatsScreenType.TEAM_DETAILS_STATS ->
                TeamStatsFragment().apply { T_2.w3(this, args as TeamDetailsStatsArgsData.General) }
            // A team's competitions page of the general sports: its tables and cups.
            StatsScreenType.TEAM_DETAILS_STANDINGS ->
                app.competitions.tables.TeamCompetitionsFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData.General) }
            StatsScreenType.MATCH_DETAILS_SPORT_RADAR_STATS ->
                ObraRiaStatsFragment().apply { T_2.w3(this, args as MatchStatsArgsData.ObraRia) }
            // The match TV (its stream or visualization), also in full screen.
            StatsScreenType.MATCH_DETAILS_TV,
            StatsScreenType.MATCH_DETAILS_TV_FULLSCREEN ->
                app.matchdetails.tv.MatchDetailsTvFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvArgsData) }
            StatsScreenType.MATCH_DETAILS ->
                MatchDetailsFragment().apply { T_2.w3(this, args as MatchDetailsArgsData) }
            StatsScreenType.SOCCER_MATCH_DETAILS_STATS ->
                DorraNixFragment().apply { T_2.w3(this, args as MatchStatsArgsData.Soccer) }
            // The general sports' stats page of a match.
            StatsScreenType.MATCH_DETAILS_STATS ->
                stats.view.StatsFragment().apply { T_2.w3(this, args as MatchStatsArgsData.General) }
            StatsScreenType.SOCCER_MATCH_DETAILS_LINEUPS ->
                SoccerLineupsFragment().apply { T_2.w3(this, args as LineupsArgsData.Soccer) }
            // A general sport's (handball, hockey...) match lineups page.
            StatsScreenType.MATCH_DETAILS_LINEUPS ->
                stats.lineups.LineupsFragment().apply { T_2.w3(this, args as LineupsArgsData.General) }
            // A basketball match's lineups page.
            StatsScreenType.MATCH_DETAILS_NBA_LINEUPS ->
                valreto.BasketballLineupsScreenFragment().apply { T_2.w3(this, args as LineupsArgsData.Basketball) }
            StatsScreenType.MATCH_DETAILS_CUP ->
                CupStatsFragment().apply { T_2.w3(this, args as DradeVanArgsData.Tennis) }
            // A basketball match's play-by-play page.
            StatsScreenType.MATCH_DETAILS_PLAY_BY_PLAY ->
                seldeza.PlayByPlayFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.matchdetails.common.model.argsdata.SeldeZaArgsData) }
            // A tennis match's point-by-point page.
            StatsScreenType.MATCH_DETAILS_POINT_BY_POINT ->
                elvitia.ElviTiaFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.matchdetails.general.elvitia.model.argsdata.ElviTiaArgsData) }
            StatsScreenType.COMPETITION_DETAILS ->
                app.dravania.DravaNiaPagerFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.competition.model.DravaNiaArgsData) }
            // A soccer competition's standings (the first commit's soccer table screen).
            StatsScreenType.SOCCER_COMPETITION_DETAILS_TABLE ->
                app.stats.screen.DravaNiaTableFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableArgsData.Soccer) }
            StatsScreenType.COMPETITION_DETAILS_TABLE ->
                app.competition.table.CompetitionTableFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableArgsData.General) }
            // A competition's cup page (its rounds), the competition details pager's cup tab.
            StatsScreenType.COMPETITION_DETAILS_CUP ->
                evlerio.EvleRioFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.dravania.general.cup.model.EvleRioArgsData.General) }
            StatsScreenType.COMPETITION_DETAILS_RESULTS ->
                WelriLixFragment().apply { T_2.w3(this, args as WelriLixArgsData.GeneralResults) }
            StatsScreenType.MATCH_DETAILS_UFC_WIDGET ->
                UfcWidgetFragment().apply { T_2.w3(this, args as UfcWidgetArgsData) }
            // A match's head-to-head page (a soccer match's, or a general sport's).
            StatsScreenType.SOCCER_MATCH_DETAILS_H2H ->
                headtohead.HeadToHeadFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData.Soccer) }
            StatsScreenType.MATCH_DETAILS_H2H ->
                headtohead.HeadToHeadFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData.General) }
            // A tennis match's head-to-head page (its players' info and meetings).
            StatsScreenType.TENNIS_MATCH_DETAILS_H2H ->
                h2h.H2hViewImpl().apply { T_2.w3(this, args as com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData.Tennis) }
            // A tennis player's details pager (his overview, activity and stats pages), else a team's details pager
            // (a soccer team's overview, matches, standings and squad pages; another sport's stats, standings and squad).
            StatsScreenType.TEAM_DETAILS ->
                if (isTennisPlayer(args)) {
                    ui.tennis.teamdetails.TennisTeamDetailsFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData) }
                } else {
                    teamdetails.pager.TeamDetailsPagerFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData) }
                }
            // A soccer team's overview page in its details pager.
            StatsScreenType.SOCCER_TEAM_DETAILS_OVERVIEW ->
                teamdetails.overview.TeamDetailsOverviewFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsOverviewArgsData.Soccer) }
            // A soccer team's matches page in its details pager (its future and past matches).
            StatsScreenType.SOCCER_TEAM_DETAILS_MATCHES ->
                teamdetails.matches.SoccerTeamMatchesFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamFixturesArgsData.Soccer) }
            // A soccer team's standings page in its details pager (the team's rows in its tables).
            StatsScreenType.SOCCER_TEAM_DETAILS_STANDINGS ->
                teamdetails.standingspage.SoccerTeamStandingsFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData.Soccer) }
            // A tennis player's stats page (his rankings).
            StatsScreenType.TENNIS_PLAYER_DETAILS_STATS ->
                app.stats.teamdetails.TennisTeamDetailsFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData) }
            StatsScreenType.PLAYER_DETAILS ->
                playerdetails.ui.PlayerDetailsPagerFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData) }
            // A soccer player's overview page in his details pager; a general-sport player's (his args' sport not
            // soccer's) is his overview of the stats service's player details (the first commit's
            // playerdetails.overview.PlayerDetailsPresenter).
            StatsScreenType.SOCCER_PLAYER_DETAILS_OVERVIEW ->
                if (isGeneralSportPlayer(args)) playerdetails.overview.PlayerDetailsOverviewScreenFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData) }
                else soccer.playerdetails.overview.PlayerDetailsOverviewFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData) }
            StatsScreenType.PLAYER_DETAILS_OVERVIEW ->
                playerdetails.overview.PlayerDetailsOverviewScreenFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData) }
            // A player opened from a match's details: his pager on the match's page.
            StatsScreenType.PLAYER_DETAILS_CURRENT_MATCH ->
                playerdetails.ui.PlayerDetailsPagerFragment().apply {
                    val playerArgs = args as com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
                    T_2.w3(this, playerArgs.copy(screenInfo = playerArgs.screenInfo.copy(initialPage = com.norrivia.stats.feature.playerdetails.page.PlayerDetailsPageType.MATCH)))
                }
            // The tennis rankings dialog (ATP/WTA table around the args' players), and the same
            // rankings as a tennis competition's ranking page (its top players).
            StatsDialogScreenType.TENNIS_RANKINGS,
            StatsScreenType.COMPETITION_DETAILS_TENNIS_RANKINGS ->
                tennis.rankings.ui.TennisRankingsFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsArgsData) }
            // A match's TV channels dialog: the channels that broadcast the match (the stats service's TV guide).
            StatsDialogScreenType.MATCH_DETAILS_TV_CHANNELS ->
                tvchannels.TvChannelsFragment().apply { T_2.w3(this, args as com.norrivia.stats.feature.matchdetails.common.tvchannels.model.MatchDetailsTvChannelsArgsData) }
            // The player rankings (a competition's season, a team's or a player's; PlayerRankingsArgsData), and a
            // competition's player stats page (RalnoNiaArgsData: its season's rankings).
            StatsScreenType.SOCCER_PLAYER_RANKINGS,
            StatsScreenType.COMPETITION_DETAILS_PLAYER_STATS,
            StatsScreenType.SOCCER_COMPETITION_DETAILS_PLAYER_STATS ->
                app.rankings.PlayerRankingsFragment().apply { T_2.w3(this, args as android.os.Parcelable) }
            else -> throw IllegalArgumentException("Navigation for $screen is not provided.")
        }
        logScreenVisit(fragment, null)
        return fragment
    }

    companion object {
        /** Whether this navigator builds the screen [screen] (pages of other screens leave it out). */
        fun provides(screen: NavigationKey): Boolean = screen in SCREENS

        /** Whether [args] open a tennis player's details (a team of the tennis sport, id 5). */
        private fun isTennisPlayer(args: Any?): Boolean =
            (args as? com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData)?.teamInfo?.sportId == 5

        /** Whether [args] open a player of a sport other than soccer (BetRadar sport 1). */
        private fun isGeneralSportPlayer(args: Any?): Boolean =
            (args as? com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData)?.teamInfo?.sportId
                ?.let { it != com.norrivia.sport.model.Sport.SOCCER.betRadarSportId } == true

        /** The keys whose fragments [createFragment] builds. */
        private val SCREENS: Set<NavigationKey> = setOf(
            StatsScreenType.COMPETITION_DETAILS,
            StatsScreenType.COMPETITION_DETAILS_RESULTS,
            StatsScreenType.COMPETITION_DETAILS_CUP,
            StatsScreenType.COMPETITION_DETAILS_TABLE,
            StatsScreenType.SOCCER_COMPETITION_DETAILS_TABLE,
            StatsScreenType.MATCH_DETAILS_UFC_WIDGET,
            StatsScreenType.SOCCER_MATCH_DETAILS_H2H,
            StatsScreenType.MATCH_DETAILS_H2H,
            StatsScreenType.TENNIS_MATCH_DETAILS_H2H,
            StatsScreenType.TEAM_DETAILS_SQUAD,
            StatsScreenType.SOCCER_TEAM_DETAILS_SQUAD,
            StatsScreenType.TEAM_DETAILS_STATS,
            StatsScreenType.TEAM_DETAILS_STANDINGS,
            StatsScreenType.MATCH_DETAILS_SPORT_RADAR_STATS,
            StatsScreenType.MATCH_DETAILS,
            StatsScreenType.MATCH_DETAILS_TV,
            StatsScreenType.MATCH_DETAILS_TV_FULLSCREEN,
            StatsScreenType.SOCCER_MATCH_DETAILS_STATS,
            StatsScreenType.MATCH_DETAILS_STATS,
            StatsScreenType.SOCCER_MATCH_DETAILS_LINEUPS,
            StatsScreenType.MATCH_DETAILS_LINEUPS,
            StatsScreenType.MATCH_DETAILS_NBA_LINEUPS,
            StatsScreenType.MATCH_DETAILS_CUP,
            StatsScreenType.MATCH_DETAILS_POINT_BY_POINT,
            StatsScreenType.MATCH_DETAILS_PLAY_BY_PLAY,
            StatsScreenType.PLAYER_DETAILS,
            StatsScreenType.PLAYER_DETAILS_CURRENT_MATCH,
            StatsScreenType.SOCCER_PLAYER_DETAILS_OVERVIEW,
            StatsScreenType.PLAYER_DETAILS_OVERVIEW,
            StatsScreenType.TENNIS_PLAYER_DETAILS_STATS,
            StatsScreenType.TEAM_DETAILS,
            StatsScreenType.SOCCER_TEAM_DETAILS_OVERVIEW,
            StatsScreenType.SOCCER_TEAM_DETAILS_MATCHES,
            StatsScreenType.SOCCER_TEAM_DETAILS_STANDINGS,
            StatsDialogScreenType.TENNIS_RANKINGS,
            StatsScreenType.COMPETITION_DETAILS_TENNIS_RANKINGS,
            StatsScreenType.SOCCER_PLAYER_RANKINGS,
            StatsDialogScreenType.MATCH_DETAILS_TV_CHANNELS,
            StatsScreenType.COMPETITION_DETAILS_PLAYER_STATS,
            StatsScreenType.SOCCER_COMPETITION_DETAILS_PLAYER_STATS,
        )
    }
}
