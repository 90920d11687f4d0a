package com.norrivia.activity.link

import analytics.AnalyticsModel
import android.os.Bundle
import app.actions.DeepLinkPresenter
import app.actions.DeepLinkView
import app.dispatch.NavigableView
import com.norrivia.activity.link.model.LinkHandlingActivityArgsData
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.core.contract.BaseView
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.DeepLinkParser
import com.norrivia.core.link.UnknownDeepLinkData
import navigator.startScreen
import org.koin.core.component.inject
import sociallogin.SocialLoginFlag
import timber.log.Timber

/**
 * Opens a link: the app's own links (the intent's data, an app link or a push) and the deferred
 * or invite links that the splash hands over (intent extra "args_data"). DeepLinkPresenter decides
 * how the link is shown; the link's screen then opens on the main screen and this activity
 * finishes.
 */
class LinkHandlingActivity :
    NavigableView(LinkHandlingBinding::inflate),
    DeepLinkView,
    BaseView<DeepLinkPresenter> {

    val presenter: DeepLinkPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        presenter.create()
        presenter.handleDeepLink(readLink())
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    /** The link of the arguments, else the one of the intent's data; null when neither holds one. */
    private fun readLink(): DeepLinkData? {
        @Suppress("DEPRECATION")
        val args = intent?.getParcelableExtra<LinkHandlingActivityArgsData>(ARGS_DATA)
        return args?.deepLinkData ?: intent?.dataString?.let { DeepLinkParser.parse(it) }
    }

    /** Opens the link's screen on the main screen (an unknown link just opens the main screen). */
    override fun showDeepLink(deepLinkData: DeepLinkData?, isLoggedIn: Boolean, showAnalyticsOnboarding: Boolean) {
        val screenData = if (deepLinkData == null || deepLinkData is UnknownDeepLinkData) null else LinkScreens.screenFor(deepLinkData)
        navigationProvider.startScreen(this, CommonActivityScreenType.MAIN_SCREEN, screenData)
        isFromSplash = false
        finish()
    }

    override fun showUserDeepLink(deepLinkData: DeepLinkData, userState: Any) {
        showDeepLink(deepLinkData)
    }

    override fun showSocialInvite(deepLinkData: DeepLinkData, userState: Any) {
        showDeepLink(deepLinkData)
    }

    override fun showReferrerInvite(deepLinkData: DeepLinkData, userState: Any, socialLoginFlag: SocialLoginFlag) {
        showDeepLink(deepLinkData)
    }

    /** The progress indicator stays up while the link resolves. */
    override fun showLoading() {
        (viewBinding as LinkHandlingBinding).progress.visibility = android.view.View.VISIBLE
    }

    override fun hideLoading() {
        (viewBinding as LinkHandlingBinding).progress.visibility = android.view.View.INVISIBLE
    }

    override fun markScreenOpen(screenOpenData: AnalyticsModel) {
        Timber.d("Screen open: %s", screenOpenData.screenName)
    }

    companion object {
        const val ARGS_DATA = "args_data"

        /** Set by the splash just before it hands a link over; the link then opens after the splash. */
        @JvmStatic
        var isFromSplash: Boolean = false
    }
}
