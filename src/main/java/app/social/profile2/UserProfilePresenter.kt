/*
 * Drives a user profile screen by joining Rx streams and coroutines and pushing their results to
 * the view. observeData subscribes the user stream through UserProfileHandler instances, which
 * build the combined profile stream, turn a failure into an empty-state UI state and bind each
 * state. A coroutine meanwhile follows the onboarding form state. The coroutine scope is rebuilt
 * on each observeData call and cancelled in stop, so coroutines started by updateDisplayName or
 * unfollowUser live only until the next of those calls. Friend actions go to the friends
 * interactor and are logged, and unfollowing also removes the user's notification subscription.
 */
package app.social.profile2

import analytics.IbeaconHelper
import analytics.social.UserFollowClick
import app.social.friends.FriendsViewModel
import com.norrivia.core.analytics.model.socialclick.UserSubscribeToggle
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.notifications.model.NotificationItemType
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveIsLeagueAvailableUseCase
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.navigation.SocialUserScreenType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import fragment.BaseFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger
import core.view.CasinoNavigationView
import settings.NotificationSettingsManager
import notifications.SocialUserNotificationManager
import share.ShareManager
import app.analysisflags.ObserveAreAnalysesEnabledUseCase
import social.analytics.AnalyticsLogger
import social.config.SocialFeatureConfigProvider
import social.onboarding.DefaultOnboardingScreen
import social.onboarding.handler.SocialOnboardingStateHandler
import social.user.SocialUserViewModel
import social.video.ObserveIfVideoContentIsEnabledUseCase
import userprofile.AdditionalDetailsUiModel as UserProfilePageItem
import userprofile.UserProfilePagerUiState
import userprofile.mapper.UserProfilePagerMapper

class UserProfilePresenter(
    val argData: UserProfileArgData,
    val mapper: UserProfilePagerMapper,
    val socialUserInteractor: SocialUserViewModel,
    val socialFriendsInteractor: FriendsViewModel,
    val shareManager: ShareManager,
    val notificationSettingsManager: NotificationSettingsManager,
    val socialUserNotificationManager: SocialUserNotificationManager,
    val socialFeatureConfigProvider: SocialFeatureConfigProvider,
    val daltaVexStateHandler: SocialOnboardingStateHandler,
    val observeIsLeagueAvailableUseCase: ObserveIsLeagueAvailableUseCase,
    val observeIfVideoContentIsEnabledUseCase: ObserveIfVideoContentIsEnabledUseCase,
    val observeAreAnalysesEnabledUseCase: ObserveAreAnalysesEnabledUseCase,
    val analyticsLogger: AnalyticsLogger,
) : BasePresenter<UserProfileView>(), ChatMessageActions {

    /**
     * Holds the latest profile state, written by UserProfileHandler variant 0 after the main
     * scheduler and read there for the start-page lookup.
     */
    var currentUserState: UserProfilePagerUiState? = null
    /**
     * Set once the requested start page has been tried, so later states never move the pager
     * again; observeData does not reset it.
     */
    var initialPageApplied: Boolean = false

    /**
     * Sets the screen type and sign-up source on the shared onboarding state handler before any
     * observation or sign-up call uses it.
     */
    init {
        daltaVexStateHandler.setScreenType(DefaultOnboardingScreen)
        daltaVexStateHandler.signUpSourceProvider = SignUpSourceProvider
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the others. The property is a var
     * because observeData replaces the scope after cancelling the old one.
     */
    var scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun openLogin() {
        (view as CasinoNavigationView).navigateTo(SocialUserScreenType.LOGIN, null)
    }

    override fun onPageSelected(newPage: UserProfilePageItem) {
    }

    /**
     * Runs on the current IO scope, so an update still in flight is cancelled when stop or
     * observeData cancels that scope.
     */
    override fun updateDisplayName(displayName: String, subtitle: String?, description: String?) {
        scope.launch {
            UpdateDisplayNameCoroutine(this@UserProfilePresenter, displayName, subtitle, description).invoke()
        }
    }

    override fun openBrowser(argsData: BrowserFragmentArgsData) {
        (view as BaseFragment<*>).navigateTo(CoreUiScreenType.BROWSER, argsData)
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeData() {
        // A fresh scope is needed because the previous one is cancelled on every new observation
        scope.cancel()
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        scope.launch {
            ObserveStateCoroutine(this@UserProfilePresenter).invoke()
        }

        // Each current-user emission is shared, mapped and switched to a new combined profile
        // stream, which drops the previous one. Each combined value is then mapped to a UI state.
        // A failure is replaced by the empty-state UI state from handler variant 1, after which
        // the stream ends.
        compositeDisposable +=
            socialUserInteractor
                .observeUser()
                .observeOn(rxSchedulers.background)
                .share()
                .map(UserProfileMappers.currentUser)
                .switchMap(UserProfileHandler(this, 0) as Function<Any, Observable<Any>>)
                .map(mapper::invoke)
                .onErrorReturn(UserProfileHandler(this, 1) as Function<Throwable, UserProfilePagerUiState>)
                .doOnError { Logger.logger.e(it) }
                .observeOn(rxSchedulers.main)
                .subscribeOn(rxSchedulers.background)
                .subscribe(UserProfileHandler(this, 0))
    }

    /**
     * Cancels the coroutine scope before the base stop runs, and a later observeData builds a
     * fresh scope.
     */
    override fun stop() {
        scope.cancel()
        super.stop()
    }

    fun handleFriendAction(actionType: SocialFriendAction) {
        when (actionType.ordinal) {
            // This action opens a direct chat with the user instead of changing the friendship
            8 -> (view as BaseFragment<*>).navigateTo(
                SocialScreenType.CHAT,
                CommentsArgData(CommentsArgData.Type.DIRECT, argData.userId),
            )

            else -> {
                // Other actions go to the friends interactor first and are then logged as a follow
                // click, with the intent derived from the action.
                socialFriendsInteractor.performAction(argData.userId, actionType)
                val intent = IbeaconHelper.toUserFollowIntent(actionType)
                analyticsLogger.log(UserFollowClick(argData.userId, intent, null))
                // Unfollowing also removes the notification subscription for this user.
                if (actionType == SocialFriendAction.UNFOLLOW) {
                    unfollowUser()
                }
            }
        }
    }

    fun unfollowUser() {
        // A failed unsubscribe goes to handler variant 3, which shows the generic error snackbar,
        // and success needs no handling.
        compositeDisposable += socialUserNotificationManager
            .unsubscribe(NotificationItemType.SOCIAL_USER, argData.userId)
            .subscribeOn(rxSchedulers.background)
            .observeOn(rxSchedulers.main)
            .doOnError { Logger.logger.e(it) }
            .subscribe({}, UserProfileHandler(this, 3))

        // The toggle coroutine runs on the presenter scope independently of the Rx unsubscribe, so
        // the two may finish in either order.
        scope.launch {
            SubscribeToggleCoroutine(this@UserProfilePresenter, UserSubscribeToggle.UNSUBSCRIBE).invoke()
        }
    }
}
