/*
 * Drives a social feed screen by subscribing to the current social user, the loading flag and
 * league membership, and by turning ticket, profile, login and browser actions into view
 * navigation. User emissions that carry a new user id go to onSocialUserLoaded, which caches them
 * in userStateSubject and then either refreshes friends or sends the view to login. Errors go to
 * onFriendsLoadError. A coroutine scope on the IO dispatcher is rebuilt on every observeData and
 * canceled in stop, and it runs the loading collector and profile saves. scheduleUserRefresh reads
 * the cached user and defers a friends refresh by two seconds, guarded by hasPendingRefresh.
 */
package jp

import Am.SocialFeedInteractionProcessor
import Da.ErrorEvent
import Em.FriendsInteractionProcessor
import kotlinx.coroutines.Dispatchers
import tickets.TicketItem
import social.friends.state.SocialFriendWithState
import Im.SocialInviteManager
import Nm.LeaguesRepository
import social.ConfigProvider
import Nq.DaltaVexStateHandler
import social.error.SocialException
import Qq.SocialFeedOnboardingScreen
import survey.ActiveSurvey
import tracking.AnalyticsEventLogger
import Ud.NullableValue
import theme.ThemeProvider

import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.fragment.dialog.bottomsheet.model.BottomSheetDialogItem
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.social.data.ReactionType
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveLeagueUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveLeagueUserHasJoinedUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.RefreshLeagueUseCase
import com.norrivia.social.data.data.model.SocialErrorType
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.navigation.SocialTicketScreenType
import com.norrivia.social.feature.ui.navigation.SocialUserScreenType
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerTabType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData

import em.ObserveMelbeTorSelectionsUseCase
import social.user.SocialUserInteractionProcessor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import emptystate.EmptyStateModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable

import app.social.mapping2.toReactionType
import qG.ActiveSurveyRequest
import feed.SocialFeedStateMapper
import social.leaderboard.LeaguesAlertMapper
import survey.ChallengeSource
import app.analytics.events.EventLogger
import app.social.leagues.ObserveChallengePointsFormatUseCase
import yc.ScreenTrace
import yc.ScreenTracer
import progress.ProgressViewModel

internal class SocialFeedPresenter(
    internal val userInteractor: SocialUserInteractionProcessor,
    private val mapper: SocialFeedStateMapper,
    private val feedInteractor: SocialFeedInteractionProcessor,
    private val friendsInteractor: FriendsInteractionProcessor,
    private val socialInviteManager: SocialInviteManager,
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val configProvider: ConfigProvider,
    private val eventLogger: EventLogger,
    private val checkActiveSurveyUseCase: ChallengeSource,
    private val observeMelbeTorSelectionsUseCase: ObserveMelbeTorSelectionsUseCase,
    internal val leaguesRepository: LeaguesRepository,
    private val observeLeagueUseCase: ObserveLeagueUseCase,
    private val observeChallengePointsFormatUseCase: ObserveChallengePointsFormatUseCase,
    private val observeLeagueUserHasJoinedUseCase: ObserveLeagueUserHasJoinedUseCase,
    private val refreshLeagueUseCase: RefreshLeagueUseCase,
    private val leaguesAlertMapper: LeaguesAlertMapper,
    private val themeProvider: ThemeProvider,
    private val daltaVexStateHandler: DaltaVexStateHandler,
) : BasePresenter<SocialFeedView>(userInteractor), SocialFeedContract, ProgressViewModel {

    /**
     * Set true by the timer in scheduleUserRefresh so later timers skip their refresh, and reset
     * to false only by onSocialUserLoaded.
     */
    private var hasPendingRefresh: Boolean = false
    private var isUserLoaded: Boolean = false
    /**
     * Holds the ticket whose menu showTicketMenu last opened.
     */
    private var ticketId: String? = null
    /**
     * Filled with the first survey result from onViewReadyForSurvey, and stays null until then.
     */
    private var surveyState: ActiveSurvey? = null

    /**
     * Registers the onboarding screen type and sign-up source at construction, before any view
     * callback runs.
     */
    init {
        daltaVexStateHandler.setScreenType(SocialFeedOnboardingScreen)
        daltaVexStateHandler.setSignUpSourceProvider(SocialFeedSignUpSourceProvider)
    }

    /**
     * SupervisorJob keeps one failing child from canceling its siblings; the scope is replaced in
     * observeData and canceled in stop.
     */
    internal var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Starts with an empty NullableValue, so scheduleUserRefresh reads a null current user id
     * until the first user arrives.
     */
    private val userStateSubject = BehaviorSubject.createDefault(NullableValue<SocialFriendWithState>(null))

    private val loadingState = MutableStateFlow(false)

    /**
     * Returns the same flow instance, so anything written through isLoading reaches
     * view.showLoading via observeLoadingState.
     */
    override val isLoading: MutableStateFlow<Boolean> get() = loadingState

    private var isFirstLoad: Boolean = true

    override fun observeData() {
        userInteractor
                .observeSocialUser()
                .distinctUntilChanged { previous, current ->
                    previous.value?.user?.userId == current.value?.user?.userId
                }.subscribeUi(
            onNext = ::onSocialUserLoaded,
            onError = ::onFriendsLoadError,
        )

        // Canceling the old scope first keeps a repeated observeData from leaving two loading
        // collectors attached to the view.
        coroutineScope.cancel()
        coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        coroutineScope.launch {
            observeLoadingState()
        }
        // The banner is shown only while the user has not joined a league.
        observeLeagueUserHasJoinedUseCase().asObservable().subscribeUi(
            onNext = { userHasJoined ->
                view.showLeaguesBanner(!userHasJoined)
            },
        )
    }

    override fun onViewReadyForSurvey() {
        // firstOrError takes just the first emitted survey state, and later emissions are never
        // stored.
        checkActiveSurveyUseCase.checkActiveSurvey(ActiveSurveyRequest())
                .asObservable()
                .firstOrError().subscribeUi(
            onSuccess = { surveyState = it },
        )
    }

    override fun onReactionClicked(ticketUiState: TicketItem) {
        val reactions = ticketUiState.reactions
        // Without reactions nothing is sent; otherwise the user's current reaction, mapped or
        // null, goes along with LIKE as the target.
        if (reactions != null) {
            feedInteractor.updateReaction(
                ticketUiState.ticketId,
                reactions.userReaction?.toReactionType(),
                ReactionType.REACTIONTYPE_LIKE,
            )
        }
    }

    override fun openTicketBets(ticketUiState: TicketItem) {
        navigateToTicketDetails(ticketUiState, SocialTicketDetailsPagerTabType.BETS)
    }

    override fun openTicketComments(ticketUiState: TicketItem) {
        navigateToTicketDetails(ticketUiState, SocialTicketDetailsPagerTabType.COMMENTS)
    }

    override fun openUserProfile(userId: String) {
        view.navigateTo(
            SocialScreenType.USER_PROFILE,
            UserProfileArgData(
                userId = userId,
                pageType = UserProfileArgData.PageType.FEED,
            ),
        )
    }

    @SuppressWarnings("Detekt.InstanceOfCheckForException")
    private fun onFriendsLoadError(e: Throwable) {
        uU.c_2.a.d(e)
        view.showLoading(false)
        // A non-SocialException gives a null type, so it falls through to the retry empty state
        // and the ErrorEvent.
        val errorType = (e as? SocialException)?.type
        // These two types end after hiding the loader, with no empty view and no ErrorEvent.
        if (errorType == SocialErrorType.NO_SOCIAL_PROFILE || errorType == SocialErrorType.NOT_LOGGED_IN_TO_PLATFORM) {
            return
        }

        view.showEmptyView(
            EmptyStateModel(
                imageAttr = 2130969986,
                errorDescription = mapper.localize("label_social_friends_error_empty_description"),
                actionButtonText = mapper.localize("label_social_friends_empty_action_retry"),
            ),
        )
        eventLogger.logEvent(ErrorEvent(e))
    }

    fun scheduleUserRefresh(userId: String, force: Boolean) {
        // For example, with cached user "a", a call with ("b", false) returns here, while ("b",
        // true) or ("a", false) clears the invite state and schedules the refresh.
        val currentUserId = userStateSubject.value?.value?.user?.userId
        if (currentUserId != userId && !force) {
            return
        }
        socialInviteManager.clearPendingState()

        // After two seconds on the background scheduler, friends are refreshed unless a refresh is
        // already pending; the disposable is tracked in compositeDisposable.
        val disposable = Observable
            .timer(2L, TimeUnit.SECONDS, rxSchedulers.background)
            .doOnNext {
                if (!hasPendingRefresh) {
                    hasPendingRefresh = true
                    friendsInteractor.refreshFriends()
                }
            }
            .subscribe({}, { uU.c_2.a.d(it) })
        compositeDisposable.add(disposable)
    }

    override fun showTicketMenu(ticketId: String, ticketStatusName: String) {
        this.ticketId = ticketId
        val menuItems = ArrayList<BottomSheetDialogItem>()
        // 2131232837 is the hide-ticket icon drawable.
        menuItems.add(BottomSheetDialogItem(5, mapper.localize("label_social_action_hide_ticket"), 2131232837))
        view.openTicketMenu(menuItems)
    }

    override fun openLogin() {
        view.navigateTo(SocialUserScreenType.LOGIN, null)
    }

    private suspend fun observeLoadingState() {
        // A StateFlow hands its current value to a new collector first, so the view gets the
        // present flag at once and then every change while the scope lives.
        loadingState.collect { isLoading ->
            view.showLoading(isLoading)
        }
    }

    private fun navigateToTicketDetails(ticketUiState: TicketItem, type: SocialTicketDetailsPagerTabType) {
        // The trace starts before navigation so the ticket details screen's startup falls inside
        // it.
        ScreenTracer.startTrace(ScreenTrace.TICKET_DETAILS)
        view.navigateTo(
            SocialTicketScreenType.TICKET_DETAILS,
            SocialTicketDetailsPagerArgsData(
                ticketId = ticketUiState.ticketId,
                tabType = type,
            ),
        )
    }

    override fun openBrowser(argsData: BrowserFragmentArgsData) {
        view.navigateTo(CoreUiScreenType.BROWSER, argsData)
    }

    override fun saveProfile(displayName: String, firstName: String?, lastName: String?) {
        // Runs in the IO scope, so a stop before it finishes cancels the update.
        coroutineScope.launch {
            userInteractor.updateProfile(displayName, firstName, lastName)
        }
    }

    override fun stop() {
        // Only the coroutines are canceled here; the next observeData builds a fresh scope.
        super.stop()
        coroutineScope.cancel()
    }

    private fun onSocialUserLoaded(socialUser: NullableValue<SocialFriendWithState>) {
        // The value is cached before the null check, so scheduleUserRefresh sees the current user
        // even when the view is sent to login.
        userStateSubject.onNext(socialUser)
        if (socialUser.value?.user == null) {
            view.navigateTo(SocialUserScreenType.LOGIN, null)
            return
        }
        // isUserLoaded becomes true on the first non-null user and is never set here again.
        if (isFirstLoad) {
            isFirstLoad = false
            isUserLoaded = true
        }
        // Clearing the flag lets the next scheduleUserRefresh timer refresh friends once more
        // after this immediate refresh.
        hasPendingRefresh = false
        friendsInteractor.refreshFriends()
    }
}
