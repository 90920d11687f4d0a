/*
 * Drives the sport pager screen from a shared sport state holder. observeData debounces the pager
 * state, joins it with the birth-date, inbox and config streams, maps each combination and binds
 * only changed results to the view. onPageChanged logs an analytics event for calendar and
 * competitions pages, then stores and dispatches the new page only when it differs from the stored
 * one. destroy runs the base cleanup and then resets the pager, events and selected-sport streams
 * of the same holder.
 */
package sport.offer.presenter

import LQ.n_2
import socialproviders.MessagesCountProvider
import app.usersession.UserProvider
import app.seeall2.BranchingAction
import offer.analytics.OfferAnalyticsTracker
import offer.analytics.buildParams
import offer.analytics.logFirebaseEvent
import app.sport.store.SportStateHolder as SportStateManager
import app.sport.store.StateUpdater
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.offer.data.local.OfferCollapseStateManager
import com.norrivia.offer.feature.sport.pager.model.SportCalendarPage
import com.norrivia.offer.feature.sport.pager.model.SportCompetitionsPage
import com.norrivia.offer.feature.sport.pager.model.SportPage
import app.offer.odds.OfferFeatureConfigProvider
import app.ui.dispatch2.DispatchLambda
import io.reactivex.rxjava3.schedulers.Schedulers
import app.config2.FeatureFlagStore
import io.reactivex.rxjava3.internal.operators.observable.V_2
import mapper.SportPageMapper
import offers.merge.MapperFunction
import app.jalvedor.InboxStateCoordinator
import app.jalvedor.UserSessionProvider
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable

class SportPagePresenter(
    private val mapper: SportPageMapper,
    private val sportStateManager: SportStateManager,
    private val collapseStateManager: OfferCollapseStateManager,
    private val userProvider: UserProvider,
    private val messagesCountProvider: MessagesCountProvider,
    private val configProvider: OfferFeatureConfigProvider,
    private val analyticsEventLogger: OfferAnalyticsTracker,
) : BasePresenter<SportPagerView>(), SportPageView {

    override fun observeData() {
        // Throttle the pager state, combine it with the user, inbox and config streams and map it for the view.
        val scheduler = Schedulers.io()
        // The 100 ms window and the mapping below both run on the same scheduler, Schedulers.io().
        val throttled = n_2.wrap(sportStateManager.pagerStream.observe())
            .debounce(100L, TimeUnit.MILLISECONDS, scheduler)
        // combineLatest emits nothing until all four sources have emitted at least once, then
        // emits on every change of any one of them. The casts assume the injected providers are
        // these concrete types and throw ClassCastException otherwise.
        val combined = Observable.combineLatest(
            throttled,
            (userProvider as UserSessionProvider).userBirthDateChanges,
            (messagesCountProvider as InboxStateCoordinator).inboxState(),
            (configProvider as FeatureFlagStore).observeConfig(),
            SportPageDataCombiner,
        )
        val mapped = V_2(combined.observeOn(scheduler), MapperFunction(2, mapper), 1)
        // distinctUntilChanged compares with equals, so a mapped result equal to the previous one
        // is not bound to the view again.
        mapped.distinctUntilChanged().subscribeUi(onNext = view::bind, onError = BranchingAction(27, this))
    }

    override fun destroy() {
        // Base cleanup runs before the state streams are reset.
        super.destroy()
        // Reset the sport state holders.
        val stateManager = sportStateManager
        stateManager.pagerStream.dispatch(StateUpdater(stateManager, 0))
        val innerStateHolder = stateManager.eventsStream
        // The events stream gets two updaters, in the order 1 and then 2.
        innerStateHolder.dispatch(StateUpdater(stateManager, 1))
        innerStateHolder.dispatch(StateUpdater(stateManager, 2))
        stateManager.selectedSportStream.dispatch(StateUpdater(stateManager, 3))
    }

    override fun onPageChanged(newPage: Any) {
        // A page that is not a SportPage throws ClassCastException here, before any logging or
        // state change.
        newPage as SportPage
        val stateManager = sportStateManager
        // The sport id comes from the current pager state and goes into either analytics event.
        val state = stateManager.pagerStream.currentState
        val sportId = state.sportId
        if (newPage is SportCalendarPage) {
            analyticsEventLogger.logFirebaseEvent(
                analyticsEventLogger.buildParams("sport_id" to T_2.Z2(sportId)),
                "Prematch_Calendar",
            )
        } else if (newPage is SportCompetitionsPage) {
            analyticsEventLogger.logFirebaseEvent(
                analyticsEventLogger.buildParams("sport_id" to T_2.Z2(sportId)),
                "Prematch_Competitions",
            )
        }
        // Reselecting the stored page still logs the analytics event, but no update is dispatched.
        // The page is stored before the dispatch, so a later call with the same page is skipped.
        if (newPage != stateManager.page) {
            stateManager.page = newPage
            stateManager.pagerStream.dispatch(DispatchLambda(newPage, 10, stateManager))
        }
    }
}
