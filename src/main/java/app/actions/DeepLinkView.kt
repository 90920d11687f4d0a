package app.actions

import com.norrivia.core.link.DeepLinkData
import sociallogin.SocialLoginFlag

/**
 * The screen that opens a link (LinkHandlingActivity), as DeepLinkPresenter drives it.
 */
interface DeepLinkView {

    /**
     * Opens the screen of [deepLinkData] (the main screen for an unknown link). [isLoggedIn] tells
     * whether the link may open screens that need a user; [showAnalyticsOnboarding] asks for the
     * analytics consent first.
     */
    fun showDeepLink(
        deepLinkData: DeepLinkData?,
        isLoggedIn: Boolean = false,
        showAnalyticsOnboarding: Boolean = false,
    )

    /** Opens a social link (user, challenges, inbox, community, analysis, video) for [userState]. */
    fun showUserDeepLink(deepLinkData: DeepLinkData, userState: Any)

    /** Shows the social invite of [deepLinkData] to the user in [userState]. */
    fun showSocialInvite(deepLinkData: DeepLinkData, userState: Any)

    /** Shows a referrer's invite, with the social login buttons when [socialLoginFlag] enables them. */
    fun showReferrerInvite(deepLinkData: DeepLinkData, userState: Any, socialLoginFlag: SocialLoginFlag)
}
