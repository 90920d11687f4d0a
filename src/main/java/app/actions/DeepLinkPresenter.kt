/*
 * Routes an incoming deep link to one of the view's display methods, choosing by link type and
 * invite flags. For invites and user-facing links it first reads the current user state once,
 * taking the first emission of userStateFlowWithCountry, and passes it to the view through
 * subscribeUi. The when-branches are tested top to bottom, so the first match decides the screen.
 * When reading user state fails, the view falls back to showDeepLink. Two internal getters expose
 * the injected resolver and the analytics consent manager to other code in the module.
 */
package app.actions

import app.deeplink.DeepLinkResolver as AppsFlyerLifecycleManager
import com.norrivia.analytics.prefs.AnalyticsPreferenceManager
import com.norrivia.core.link.AnalysisDeepLinkData
import com.norrivia.core.link.ChallengesDeepLinkData
import com.norrivia.core.link.CommunityDeepLinkData
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.SocialInboxDeepLinkData
import com.norrivia.core.link.TicketDeepLinkData
import com.norrivia.core.link.UnknownDeepLinkData
import com.norrivia.core.link.UserDeepLinkData
import com.norrivia.core.link.VideoDeepLinkData
import com.norrivia.core.link.isSocialInvite
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.link.DynamicLinkManager
import com.norrivia.link.appsflyer.AppsFlyerLinkParseManager
import com.norrivia.link.utm.UtmParamsInteractor
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx3.asObservable
import analytics.NotificationsAnalyticsEventLogger
import providers.ConfigProvider
import providers.UserProvider
import sociallogin.SocialLoginFlag

class DeepLinkPresenter internal constructor(
    private val userProvider: UserProvider,
    private val configProvider: ConfigProvider,
    private val utmParamsInteractor: UtmParamsInteractor,
    private val dynamicLinkManager: DynamicLinkManager,
    private val analyticsPreferenceManager: AnalyticsPreferenceManager,
    private val appsFlyerLifecycleManager: AppsFlyerLifecycleManager,
    private val appsFlyerLinkParseManager: AppsFlyerLinkParseManager,
    private val notificationsAnalyticsEventLogger: NotificationsAnalyticsEventLogger
) : BasePresenter<DeepLinkView>(), DeepLinkContract {

    /**
     * Returns the same injected resolver instance under a second name, so it holds no state of its
     * own.
     */
    internal val linkEventBus: AppsFlyerLifecycleManager get() = appsFlyerLifecycleManager

    /** The analytics consent answers, which the link callbacks (DeepLinkCallback) read. */
    internal val analyticsPreferences: AnalyticsPreferenceManager get() = analyticsPreferenceManager

    /**
     * Each branch that needs user state keeps only the first emitted value, so user state changes
     * after the call never reach the view; a flow that completes without emitting ends in the
     * onError fallback.
     */
    override fun handleDeepLink(deepLinkData: DeepLinkData?) {
        when {
            // Tested first, so a UserDeepLinkData or TicketDeepLinkData flagged as a referrer
            // invite never reaches the user-link branch below, even when userId and username are
            // set.
            deepLinkData != null && (
                deepLinkData is UserDeepLinkData && deepLinkData.isReferrerInvite ||
                    deepLinkData is TicketDeepLinkData && deepLinkData.isReferrerInvite
                ) -> {
                // Pairs the current user state with the social login flag from the config
                Observables.combineLatest(
                    userProvider.userStateFlowWithCountry().asObservable(),
                    flowOf(SocialLoginFlag(configProvider.buildTypeConfig.enableSocialLogin)).asObservable()
                )
                    .firstOrError()
                    .subscribeUi(
                        onSuccess = { (userState, socialLoginFlag) ->
                            view.showReferrerInvite(deepLinkData, userState, socialLoginFlag)
                        },
                        onError = { view.showDeepLink(deepLinkData) }
                    )
            }
            // Reached only by links that are not referrer invites; isSocialInvite is an extension
            // on DeepLinkData.
            deepLinkData != null && deepLinkData.isSocialInvite -> {
                userProvider.userStateFlowWithCountry().asObservable()
                    .firstOrError()
                    .subscribeUi(
                        onSuccess = { userState -> view.showSocialInvite(deepLinkData, userState) },
                        onError = { view.showDeepLink(deepLinkData) }
                    )
            }
            // A UserDeepLinkData missing either field fails this test: with userId set but
            // username null, it falls to the else branch and is shown as received.
            deepLinkData != null && (
                deepLinkData is UserDeepLinkData && deepLinkData.userId != null && deepLinkData.username != null ||
                    deepLinkData is ChallengesDeepLinkData ||
                    deepLinkData is SocialInboxDeepLinkData ||
                    deepLinkData is CommunityDeepLinkData ||
                    deepLinkData is AnalysisDeepLinkData ||
                    deepLinkData is VideoDeepLinkData
                ) -> {
                // Unlike the invite branches, an error here shows UnknownDeepLinkData instead of
                // the received link.
                userProvider.userStateFlowWithCountry().asObservable()
                    .firstOrError()
                    .subscribeUi(
                        onSuccess = { userState -> view.showUserDeepLink(deepLinkData, userState) },
                        onError = { view.showDeepLink(UnknownDeepLinkData) }
                    )
            }
            else -> {
                // Null becomes UnknownDeepLinkData; any other unmatched link is passed on
                // unchanged.
                view.showDeepLink(deepLinkData ?: UnknownDeepLinkData)
            }
        }
    }
}
