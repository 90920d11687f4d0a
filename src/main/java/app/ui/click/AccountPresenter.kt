/*
 * Builds the account screen's state from several reactive sources and routes its navigation
 * clicks. observeData joins the shared user and config streams with social user and unread-count
 * streams into header state, and with refer-a-friend, bonus totals and enabled-flag streams into
 * refer-a-friend state. Each result is mapped on a background scheduler and pushed to the view
 * through subscribeUi. onNavigationItemClick reads the user and config fields to gate guests, log
 * a bonus-hub entry and navigate, so the view must implement both AccountView and
 * DeepLinkNavigator.
 */
package app.ui.click

import analytics.AccountAnalyticsLogger
import accountmappers.AccountLabelProvider
import accountmappers.ChoiceBinder
import android.os.Parcelable
import bonususecase.ActiveBonusesUseCase
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.ScreenData
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.user.feature.oldraf.model.ReferAFriendSourceType
import com.norrivia.user.navigation.UserScreenType
import com.norrivia.user.navigation.UserSocialScreenType
import app.config.AccountConfigProvider
import app.config.BonusConfig
import accountconfigsource.AccountConfigProviderImpl as CountryConfigStore
import deeplink.DeepLinkNavigator
import app.dispatch.DispatchHandler
import app.flow.contract.FavoritesFunctionAdapter
import flowops.FlowOperator
import io.reactivex.rxjava3.core.Observable
import java.time.Instant
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import login.PostLoginNavigation as PendingNavigation
import bonususecase.ActiveBonusesFlowLambda as EventOfferFlowLambda
import rafusecase.IsReferFriendEnabledUseCase
import referafriend.ReferAFriendManager
import rxutils.RxUtils
import schedulers.SchedulersProvider as AppSchedulers
import social.UnreadMessages
import app.jalvedor.InboxStateCoordinator
import app.jalvedor.SocialHubInteractor
import socialproviders.SocialModelMappers as ModelMapper
import socialproviders.MessagesCountProvider
import socialproviders.UserSocialProvider
import app.user.model.SuperBetUser
import app.session.UserManagerImpl as UserAccountService
import app.session.UserManager
import utils.AppUtils

class AccountPresenter(
    userManager: UserManager,
    configProvider: AccountConfigProvider,
    val userSocialProvider: UserSocialProvider,
    val messagesCountProvider: MessagesCountProvider,
    val mapper: AccountLabelProvider,
    val headerMapper: ChoiceBinder,
    val rafManager: ReferAFriendManager,
    val analyticsEventLogger: AccountAnalyticsLogger,
    val activeBonusesAvailableAmountTotalsUseCase: ActiveBonusesUseCase,
    val isReferFriendEnabledUseCase: IsReferFriendEnabledUseCase,
) : BasePresenter<AccountView>(), ChatMessageActions {

    /**
     * Only SuperBetUser emissions pass ofType, and each one goes through AccountPresenterConsumer
     * before subscribers see it. The same stream feeds both combineLatest chains in observeData,
     * and the cast requires userManager to be a UserAccountService or construction throws
     * ClassCastException.
     */
    val userStream = RxUtils.shareWithTimeout(
        1000L,
        (userManager as UserAccountService)
            .observeUser()
            .ofType(SuperBetUser::class.java)
            .doOnNext(AccountPresenterConsumer(this, 2)),
    )

    /**
     * Like userStream, this requires configProvider to be a CountryConfigStore and is used by both
     * chains in observeData.
     */
    val configStream = RxUtils.shareWithTimeout(
        1000L,
        (configProvider as CountryConfigStore)
            .observeConfig()
            .doOnNext(AccountPresenterConsumer(this, 0)),
    )

    /**
     * Read by onNavigationItemClick; while null, the guest login check is skipped and userId is
     * logged as an empty string.
     */
    var user: SuperBetUser? = null
    var config: BonusConfig? = null

    override fun observeData() {
        val user = (userSocialProvider as SocialHubInteractor)
            .socialUserSource
            .observe()
            .map(ModelMapper.toSocialUserResult)

        val messagesCount = (messagesCountProvider as InboxStateCoordinator)
            .unreadCountStream
            .map(ModelMapper.toUnreadMessages)
            .startWithItem(UnreadMessages(0, 0, 0))
            .doOnSubscribe(AccountPresenterConsumer(this, 1))

        // A new header state is emitted whenever any of the four sources emits, once all have
        // emitted; observeOn moves the mapping onto the background scheduler.
        val socialUserState = Observable
            .combineLatest(userStream, user, configStream, messagesCount, AccountStateCombiner.userDataCombiner)
            .observeOn(AppSchedulers.background)
            .map(DispatchHandler(29, headerMapper))
        socialUserState.subscribeUi(onNext = AccountViewCallback(1, view))

        val shareAndInvite = rafManager.observeReferAFriend(ReferAFriendSourceType.ACCOUNT)
        val rafAmountTotals = AppUtils
            .transformFlow(
                (activeBonusesAvailableAmountTotalsUseCase.configProvider as CountryConfigStore).configUpdates().asFlow(),
                EventOfferFlowLambda(null, activeBonusesAvailableAmountTotalsUseCase, false, 1),
            )
            .asObservable()
        val rafEnabledStream = AppUtils
            .wrapFlowIfNeeded(FlowOperator((isReferFriendEnabledUseCase.configProvider as CountryConfigStore).configUpdates().asFlow(), 5))
            .asObservable()

        // Refer-a-friend state appears only after user, config, share data, bonus totals and the
        // enabled flag have each emitted, so one silent source keeps this state from reaching the
        // view.
        val rafState = Observable
            .combineLatest(userStream, configStream, shareAndInvite, rafAmountTotals, rafEnabledStream, AccountStateCombiner.rafStateCombiner)
            .observeOn(AppSchedulers.background)
            .map(DispatchHandler(28, mapper))
        rafState.subscribeUi(onNext = { FavoritesFunctionAdapter(12, view)(it) })
    }

    fun onNavigationItemClick(screenType: NavigationKey?, argsData: Any?, isFromHeader: Boolean) {
        // A deep link payload wins over screenType; a call with neither a deep link nor a
        // screenType does nothing.
        if (argsData is DeepLinkData) {
            (view as DeepLinkNavigator).navigateToDeepLink(argsData, null)
        } else if (screenType != null) {
            val currentUser = user
            // Guests are sent to login for PROFILE in every case, and for CHAT or MY_PROFILE only
            // when config says social is enabled; a null config counts as disabled.
            if (currentUser != null && currentUser.isGuest &&
                (screenType == UserScreenType.PROFILE ||
                    (screenType == UserSocialScreenType.CHAT && config?.isSocialEnabled == true) ||
                    (screenType == UserSocialScreenType.MY_PROFILE && config?.isSocialEnabled == true))
            ) {
                // Remember the requested screen so it can be opened once the user has logged in
                PendingNavigation.screenData = ScreenData(screenType, argsData as? Parcelable)
                (view as DeepLinkNavigator).navigateTo(UserScreenType.LOGIN, null)
                // Returning here skips both the bonus analytics event and the direct navigation.
                return
            }
            if (screenType == UserScreenType.BONUS_PAGER) {
                // For example, a tap from the header logs account_page_header, while any other tap
                // logs account_page.
                val eventLabel = if (isFromHeader) "account_page_header" else "account_page"
                val userId = user?.userId ?: ""
                analyticsEventLogger.logEvent(
                    analyticsEventLogger.buildParams(
                        Pair("eventAction", "Entry"),
                        Pair("eventLabel", eventLabel),
                        Pair("userId", userId),
                        Pair("timestamp", T_2.d2(Instant.now().toEpochMilli())),
                    ),
                    "Promo_Hub",
                )
            }
            (view as AccountView).navigateTo(screenType, argsData)
        }
    }
}
