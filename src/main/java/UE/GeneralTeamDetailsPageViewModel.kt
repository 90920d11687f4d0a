package UE

import android.text.SpannableStringBuilder
import app.soccer.teamrankings.TeamOverviewMapper
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsSquadArgsData
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsStatsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import teamdetails.pages.SquadPage
import teamdetails.pages.StandingsPage
import teamdetails.pages.StatsPage
import teamdetails.pages.TeamDetailsPage
import usecase.InsertFavoriteCompetitionUseCase
import usecase.RemoveFavoriteCompetitionByIdUseCase

/**
 * The details pager's view model of a team of a sport other than soccer or tennis (basketball, handball...): the
 * soccer pager's ([SoccerTeamDetailsPageViewModel]) with the first commit's general pages, each the stats screen
 * of the general key with the page's General args: the team's season stats, its standings and its squad. The page
 * shown first is the args' initial page (a basketball lineup's squad link opens the squad), else the stats.
 */
class GeneralTeamDetailsPageViewModel(
    argsData: TeamDetailsArgsData,
    localizer: TeamOverviewMapper,
    addTeamToFavoritesUseCase: InsertFavoriteCompetitionUseCase,
    removeTeamFromFavoritesUseCase: RemoveFavoriteCompetitionByIdUseCase,
) : SoccerTeamDetailsPageViewModel(argsData, localizer, addTeamToFavoritesUseCase, removeTeamFromFavoritesUseCase) {

    override fun buildPages(): List<TeamDetailsPage> {
        val team = argsData.teamInfo
        val sportId = team.sportId ?: SOCCER
        return listOf(
            StatsPage(
                SpannableStringBuilder(localizer.localize("match_details_tab_stats")),
                TeamDetailsStatsArgsData.General(team.teamId, sportId, NO_DELAY),
                StatsScreenType.TEAM_DETAILS_STATS,
            ),
            StandingsPage(
                title("standings"),
                RalreRelArgsData.General(team.teamId, team.teamName, sportId, null, null, NO_DELAY),
                StatsScreenType.TEAM_DETAILS_STANDINGS,
            ),
            SquadPage(
                SpannableStringBuilder(localizer.localize("label_team_details_tab_squad")),
                TeamDetailsSquadArgsData.General(team.teamId, sportId, NO_DELAY),
                StatsScreenType.TEAM_DETAILS_SQUAD,
            ),
        )
    }
}
