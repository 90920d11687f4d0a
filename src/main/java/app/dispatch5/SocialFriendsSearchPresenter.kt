/*
 * Runs the friend search screen. Typed text arrives as OnTextInput actions and is pushed into
 * searchSubject, which bindStreams fans out to several subscriptions. One subscription maps every
 * raw query and sends it to a consumer. Another debounces the queries, filters them and switches
 * to a result stream. handleAction turns follow clicks, profile clicks and dismissals into
 * interactor calls, state changes and analytics events. Because searchSubject is a PublishSubject,
 * bindStreams must subscribe before any text is sent, or that text is never seen by those streams.
 */
package app.dispatch5

import analytics.AnalyticsLogger
import analytics.social.SearchClickEvent
import analytics.social.UserFollowClick
import analytics.social.UserProfileListClick
import app.actions.DeferredAction
import app.social.friends.FriendsViewModel
import app.social.search.OnActionButtonClick
import app.social.search.OnDismiss
import app.social.search.OnFriendClick
import app.social.search.OnTextInput
import app.social.search.SearchAction
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButtonActionType
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import emptystate.EmptyStateModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import lambdas.CallableLambda
import analytics.mapping.toUserFollowIntent
import presenter.BasePresenter
import presenter.DefaultHandlers
import search.SearchMapper
import social.user.SocialUserViewModel
import ui.ActionData
import state.ActionNone
import state.ErrorState
import state.NavigateAction
import screenevents.ScreenEvents
import tracking.TrackingEventSink

class SocialFriendsSearchPresenter(
    val socialFriendsInteractor: FriendsViewModel,
    val searchMapper: SearchMapper,
    val analyticsLogger: AnalyticsLogger,
    socialUserInteractor: SocialUserViewModel
) : BasePresenter(), SocialFriendsSearchContract, TrackingEventSink {

    /**
     * This subject only delivers to current subscribers and replays nothing, so a query pushed
     * before bindStreams subscribes reaches only the init subscription.
     */
    val searchSubject = PublishSubject.create<String>()

    /** The last query typed (kept by the search stream's first step). */
    var lastQuery: String = ""

    /**
     * Each user emission is mapped through USER_MAPPER, and consecutive equal results are dropped.
     * As a result, repeated user updates that map to the same value do not reach the consumer
     * bound in bindStreams again.
     */
    val distinctQuery = socialUserInteractor.observeUser()
        .map(SearchFunctions.USER_MAPPER)
        .distinctUntilChanged()

    init {
        // This subscription exists from construction and ignores every query; it reacts only if
        // searchSubject completes or errors.
        subscribeCompletable(searchSubject.ignoreElements(), true)
    }

    /** Screen events go to the view with the presenter's one-off actions. */
    override fun emit(event: ScreenEvents) = sendAction(event)

    /**
     * Five subscriptions are registered here, and errors in each one go to the matching
     * DefaultHandlers entry.
     */
    override fun bindStreams() {
        // The callable runs once, when the streams bind, and its single result goes to
        // SearchPresenterConsumer(1).
        subscribeSingle(
            Single.fromCallable(CallableLambda(21, this)),
            SearchPresenterConsumer(1, this),
            DefaultHandlers.SINGLE
        )

        // Every raw query is mapped on the main scheduler with no debounce, so this consumer sees
        // each keystroke.
        subscribeObservable(
            searchSubject
                .observeOn(schedulers().main)
                .map(SearchMapperFunction(0, searchMapper)),
            SearchPresenterConsumer(0, this),
            DefaultHandlers.OBSERVABLE
        )

        // The leading "" runs the pipeline once before any typing. With a 300 ms debounce, typing
        // "f", "fr" and "fre" 100 ms apart emits only "fre". The first handler sees each debounced
        // query, even ones QUERY_FILTER rejects. switchMap drops the search still running for an
        // older query once a newer one passes.
        subscribeObservable(
            Observable.concat(Observable.just(""), searchSubject)
                .distinctUntilChanged()
                .debounce(300, TimeUnit.MILLISECONDS, schedulers().main)
                .doOnNext(SearchQueryHandler(this, 0))
                .filter(SearchFunctions.QUERY_FILTER)
                .doOnNext(SearchQueryHandler(this, 1))
                .switchMap(SearchQueryHandler(this, 1) as io.reactivex.rxjava3.functions.Function<String, io.reactivex.rxjava3.core.ObservableSource<Any>>)
                .observeOn(schedulers().main)
                .map(SearchQueryHandler(this, 0))
                .doOnNext(SearchQueryHandler(this, 2)),
            SearchResultConsumer(this, 0),
            DefaultHandlers.OBSERVABLE
        )

        // Only user states accepted by UserStatePredicate reach this consumer.
        subscribeObservable(
            distinctQuery.filter(UserStatePredicate.INSTANCE),
            SearchResultConsumer(this, 1),
            DefaultHandlers.OBSERVABLE
        )

        // After 100 ms, DeferredAction runs on a computation thread, not the main thread.
        subscribeCompletable(
            Completable.timer(100, TimeUnit.MILLISECONDS, Schedulers.computation())
                .doOnComplete(DeferredAction(8, this)),
            true
        )
    }

    /**
     * Any action that is not a SearchAction fails the cast with ClassCastException, and the base
     * handler runs before the screen-specific branches.
     */
    override fun handleAction(actionData: ActionData) {
        val searchAction = actionData as SearchAction
        super.handleAction(searchAction)

        when (searchAction) {
            is OnTextInput -> searchSubject.onNext(searchAction.text)
            is OnActionButtonClick -> {
                // Only the three follow-style button types map to FOLLOW. Every other type gives
                // null, so no request is made and no event is logged.
                val friendAction: SocialFriendAction? = when (searchAction.actionType) {
                    SocialFriendButtonActionType.FOLLOW,
                    SocialFriendButtonActionType.FOLLOW_BACK,
                    SocialFriendButtonActionType.FOLLOW_REQUEST -> SocialFriendAction.FOLLOW

                    else -> null
                }

                if (friendAction != null) {
                    socialFriendsInteractor.performFriendAction(searchAction.userId, friendAction)

                    analyticsLogger.logEvent(
                        UserFollowClick(
                            searchAction.userId,
                            friendAction.toUserFollowIntent(),
                            searchAction.itemIndex,
                        )
                    )
                }
            }

            is OnFriendClick -> {
                // The state is reset to ActionNone before the navigation is posted, so each
                // profile navigation follows a neutral state.
                setState(ActionNone.DEFAULT)
                setState(
                    NavigateAction(
                        targetScreen = SocialScreenType.USER_PROFILE,
                        args = UserProfileArgData(searchAction.friendId)
                    )
                )

                analyticsLogger.logEvent(
                    UserProfileListClick(searchAction.friendId, searchAction.index)
                )
            }

            OnDismiss -> {
                // A dismissal only logs an analytics event and leaves state unchanged.
                analyticsLogger.logEvent(SearchClickEvent)
            }

            else -> Unit
        }
    }

    /**
     * Posts an empty-state model with localized title and description. The loading flag is passed
     * through unchanged, so a caller can show the empty state while loading or after.
     */
    fun postEmptyState(isLoading: Boolean) {
        postContentState(
            ErrorState(
                isLoading = isLoading,
                errorModel = EmptyStateModel(
                    drawable = 2130969980,
                    title = searchMapper.localize("social.search.clear.title.empty_state"),
                    description = searchMapper.localize("social.search.clear.description.empty_state"),
                )
            )
        )
    }
}
