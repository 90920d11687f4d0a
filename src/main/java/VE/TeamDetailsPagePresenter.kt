/*
 * Wraps a TeamDetailsPageViewModel and forwards every call to it. Around some calls it adds
 * analytics and a lifecycle-bound subscription. onPageChanged logs one event per switch to the
 * overview, standings, matches or squad page, using the team and sport ids from argsData. onAction
 * logs follow and unfollow clicks from favourite toggles. onStart subscribes to
 * interactor.observeTeamDetails() and stores the disposable, and onStop cancels it before stopping
 * the wrapped model. Logging always happens before forwarding.
 */
package VE

import A8.IndexedConsumer
import delegates.PropertyDelegates
import LQ.Flowable
import io.reactivex.rxjava3.core.Observable
import core.rx.DisposableBag
import UE.FavouriteToggleAction
import UE.TeamDetailsAction
import UE.TeamDetailsPageViewModel
import Vc.DefaultActionData
import interactor.TeamDetailsInteractor
import androidx.camera.core.impl.utils.executor.f_2
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType
import schedulers.RxSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import app.bonus.ui2.AppUtils
import stats.analytics.StatsEventLogger
import teamdetails.pages.MatchesPage
import teamdetails.pages.OverviewPage
import teamdetails.pages.SquadPage
import teamdetails.pages.StandingsPage
import teamdetails.pages.StatsPage
import teamdetails.pages.TeamDetailsPage

class TeamDetailsPagePresenter(
    val interactor: TeamDetailsInteractor,
    val statsAnalyticsLogger: StatsEventLogger,
    val viewModel: TeamDetailsPageViewModel,
    val argsData: TeamDetailsArgsData,
    val rxSchedulers: RxSchedulers,
) : TeamDetailsPageViewModel {

    /**
     * Holds the page type from the last onPageChanged call, or null before the first call. Only
     * onPageChanged writes it, and setPageType leaves it untouched.
     */
    var currentPageType: TeamDetailsPageType? = null

    // Flag backed by a delegate that starts at false and switches to true; its value is never read.
    private var isNavigatedToTeamDetailsLogged: Boolean by PropertyDelegates.twoState(false, true)

    val disposables: DisposableBag = DisposableBag()

    override fun onPageChanged(newPage: TeamDetailsPage) {
        val newPageType = newPage.pageType
        val previousPageType = currentPageType
        // Page analytics are only sent when switching away from an already shown page.
        if (newPageType != previousPageType && previousPageType != null) {
            val logger = statsAnalyticsLogger
            // Every branch that logs tags the event with source "TDTS". The stats page takes no
            // action, so switching to it sends no event.
            when (newPage) {
                is OverviewPage -> {
                    val teamId = argsData.teamInfo.teamId
                    val sportId = argsData.teamInfo.sportId
                    // A null sport id yields a null sport_id value rather than a default.
                    val formattedSportId = if (sportId != null) T_2.p3("br", "sport", sportId) else null
                    val bundle = logger.toBundle("team_id" to teamId, "sport_id" to formattedSportId, "source" to "TDTS")
                    logger.firebaseAnalytics.logEvent("Team_Details_Overview", bundle)
                }
                is StandingsPage -> {
                    val teamId = argsData.teamInfo.teamId
                    val sportId = argsData.teamInfo.sportId
                    // The standings and matches events go through dedicated logger methods that
                    // take the same three values. The overview and squad events build their
                    // bundles here instead.
                    logger.logTeamDetailsStandings(teamId, if (sportId != null) T_2.p3("br", "sport", sportId) else null, "TDTS")
                }
                is MatchesPage -> {
                    val teamId = argsData.teamInfo.teamId
                    val sportId = argsData.teamInfo.sportId
                    logger.logTeamDetailsMatches(teamId, if (sportId != null) T_2.p3("br", "sport", sportId) else null, "TDTS")
                }
                is SquadPage -> {
                    val teamId = argsData.teamInfo.teamId
                    val sportId = argsData.teamInfo.sportId
                    val formattedSportId = if (sportId != null) T_2.p3("br", "sport", sportId) else null
                    val bundle = logger.toBundle("team_id" to teamId, "sport_id" to formattedSportId, "source" to "TDTS")
                    logger.firebaseAnalytics.logEvent("Team_Details_Squad", bundle)
                }
                is StatsPage -> Unit
            }
        }
        // The page type is recorded after the comparison and on every call, including the first
        // call and repeats of the same type.
        currentPageType = newPage.pageType
        // The page change is forwarded whether or not an event was logged.
        viewModel.onPageChanged(newPage)
    }

    override fun getState(): Flowable<*> {
        return viewModel.getState()
    }

    override fun onAction(actionData: TeamDetailsAction) {
        // Only favourite toggles are logged. The team id and name come from argsData, not from the
        // action, and isFollowAction selects the follow or unfollow event.
        if (actionData is FavouriteToggleAction) {
            val isFollowAction = actionData.isFollowAction
            val logger = statsAnalyticsLogger
            if (isFollowAction) {
                logger.logAddFollowsClicked(argsData.teamInfo.teamId, argsData.teamInfo.teamName)
            } else {
                logger.logRemoveFollowsClicked(argsData.teamInfo.teamId, argsData.teamInfo.teamName)
            }
        }
        // Every action is forwarded, including the favourite toggles that were logged above.
        viewModel.onAction(actionData)
    }

    override fun sendDefaultAction(action: f_2?) {
        viewModel.sendDefaultAction(DefaultActionData)
    }

    override fun onStart() {
        viewModel.onStart()
        // Runs on the background scheduler. A stream error is consumed here and does not reach
        // RxJavaPlugins' global error handler.
        val disposable = interactor.observeTeamDetails().subscribeOn(rxSchedulers.background)
            .subscribe(IndexedConsumer(9, this), Functions.emptyConsumer(), Functions.EMPTY_ACTION)
        // The disposable is stored so that onStop can cancel the subscription through the bag.
        AppUtils.addDisposable(disposables, disposable)
    }

    override fun onStop() {
        // The subscription is cancelled before the wrapped model stops, so no team details reach
        // the consumer afterwards.
        disposables.dispose()
        viewModel.onStop()
    }

    override fun getNavigation(): Observable<*> {
        return viewModel.getNavigation()
    }

    override fun setPageType(newPageType: TeamDetailsPageType) {
        viewModel.setPageType(newPageType)
    }
}
