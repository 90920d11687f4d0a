package UE

import android.text.SpannableStringBuilder
import androidx.camera.core.impl.utils.executor.f_2
import app.soccer.teamrankings.TeamOverviewMapper
import com.ixvavan.TeamDetails
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsOverviewArgsData
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsSquadArgsData
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamFixturesArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import com.norrivia.stats.navigation.StatsScreenType
import favoritemodel.FavoriteTeam
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import teamdetails.pages.MatchesPage
import teamdetails.pages.OverviewPage
import teamdetails.pages.SquadPage
import teamdetails.pages.StandingsPage
import teamdetails.pages.TeamDetailsPage
import usecase.InsertFavoriteCompetitionUseCase
import usecase.RemoveFavoriteCompetitionByIdUseCase

/**
 * A soccer team's details pager's view model ([TeamDetailsPageViewModel]; the first commit's
 * VE.TeamDetailsPagePresenter adds its analytics): its pages in the first commit's page models (overview,
 * matches, standings, squad, each the stats screen of the soccer key with the team's args), the page
 * shown first (the args' initial page, else the overview), the header's title (the args' team name until
 * the team's details arrive, [onTeamDetails]), the page the user is on, and the team's favourite toggle.
 */
open class SoccerTeamDetailsPageViewModel(
    protected val argsData: TeamDetailsArgsData,
    protected val localizer: TeamOverviewMapper,
    private val addTeamToFavoritesUseCase: InsertFavoriteCompetitionUseCase,
    private val removeTeamFromFavoritesUseCase: RemoveFavoriteCompetitionByIdUseCase,
) : TeamDetailsPageViewModel {

    private val pages: List<TeamDetailsPage> = buildPages()
    private val state = MutableStateFlow(
        TeamDetailsPagerUiState(
            title = argsData.teamInfo.teamName.orEmpty(),
            pages = pages,
            selectedIndex = indexOf(argsData.pagerInfo.initialPage ?: TeamDetailsPageType.OVERVIEW) ?: 0,
        ),
    )
    private val navigation = PublishSubject.create<Int>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onPageChanged(newPage: TeamDetailsPage) {
        val index = pages.indexOf(newPage).takeIf { it >= 0 } ?: return
        state.value = state.value.copy(selectedIndex = index)
    }

    override fun getState(): StateFlow<TeamDetailsPagerUiState> = state

    override fun onAction(actionData: TeamDetailsAction) {
        if (actionData is FavouriteToggleAction) {
            val team = argsData.teamInfo
            scope.launch {
                if (actionData.isFollowAction) {
                    addTeamToFavoritesUseCase.insertCompetition(FavoriteTeam(team.teamId, team.teamName ?: state.value.title, team.sportId ?: SOCCER))
                } else {
                    removeTeamFromFavoritesUseCase.removeCompetitionById(team.teamId)
                }
            }
        }
    }

    /** The default action shows the page that the pager opened with. */
    override fun sendDefaultAction(action: f_2?) {
        setPageType(argsData.pagerInfo.initialPage ?: TeamDetailsPageType.OVERVIEW)
    }

    /** The screen starts: it is shown the page that the state selects. */
    override fun onStart() {
        navigation.onNext(state.value.selectedIndex)
    }

    /** The screen stops: the favourite writes still running end. */
    override fun onStop() {
        scope.coroutineContext[kotlinx.coroutines.Job]?.children?.forEach { it.cancel() }
    }

    /** The index of the page that the screen is asked to show. */
    override fun getNavigation(): Observable<Int> = navigation

    override fun setPageType(newPageType: TeamDetailsPageType) {
        val index = indexOf(newPageType) ?: return
        state.value = state.value.copy(selectedIndex = index)
        navigation.onNext(index)
    }

    /** The team's details (the stats service's teams/details) name the header. */
    fun onTeamDetails(details: TeamDetails) {
        if (details.name.isNotEmpty()) state.value = state.value.copy(title = details.name)
    }

    private fun indexOf(pageType: TeamDetailsPageType): Int? =
        pages.indexOfFirst { it.pageType == pageType }.takeIf { it >= 0 }

    /** The pager's pages in tab order (a general sport's pager has others: GeneralTeamDetailsPageViewModel). */
    protected open fun buildPages(): List<TeamDetailsPage> {
        val team = argsData.teamInfo
        val sportId = team.sportId ?: SOCCER
        return listOf(
            OverviewPage(
                title("overview"),
                TeamDetailsOverviewArgsData.Soccer(team.teamId, sportId, NO_DELAY, team.teamName),
                StatsScreenType.SOCCER_TEAM_DETAILS_OVERVIEW,
            ),
            MatchesPage(title("matches"), TeamFixturesArgsData.Soccer(team.teamId, sportId, NO_DELAY), StatsScreenType.SOCCER_TEAM_DETAILS_MATCHES),
            StandingsPage(title("standings"), RalreRelArgsData.Soccer(team.teamId, sportId, NO_DELAY), StatsScreenType.SOCCER_TEAM_DETAILS_STANDINGS),
            SquadPage(
                title("squad"),
                TeamDetailsSquadArgsData.Soccer(team.teamId, sportId, team.teamName, 0, NO_DELAY),
                StatsScreenType.SOCCER_TEAM_DETAILS_SQUAD,
            ),
        )
    }

    protected fun title(name: String) = SpannableStringBuilder(localizer.localize("stats.football.team_details.$name"))

    protected companion object {
        const val SOCCER = 1
        const val NO_DELAY = 0L
    }
}
