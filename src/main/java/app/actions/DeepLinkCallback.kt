/*
 * Hands a callback value to presenter.view.showDeepLink for the stored link, and kind decides how
 * the value is read. Kinds 0 and 2 take success values and derive the extra flag from them. Kind 1
 * and every other kind take a Throwable and show the link alone. A value of the wrong type for
 * kind makes the cast throw ClassCastException.
 */
package app.actions

import com.norrivia.core.link.DeepLinkData
import sociallogin.SocialLoginFlag as FeatureFlags
import social.user.SocialUserWrapper as UserSession

class DeepLinkCallback(val presenter: DeepLinkPresenter, val link: DeepLinkData?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val pair = p1 as Pair<*, *>
                val a = pair.first as UserSession
                val b = pair.second as FeatureFlags
                val p = presenter
                val view = p.view
                val link = link
                // The fourth argument is true only when the flag is enabled, the user is logged in
                // and analytics onboarding was not yet answered.
                view.showDeepLink(link, showAnalyticsOnboarding = b.isEnabled && a.isLoggedIn && !p.analyticsPreferences.isAnalyticsOnboardingAnswered())
            }
            1 -> {
                val error = p1 as Throwable
                presenter.view.showDeepLink(link)
            }
            2 -> {
                val user = p1 as UserSession
                val p = presenter
                val view = p.view
                val link = link
                // Kind 2 passes only isLoggedIn as the second argument, with no feature flag or
                // onboarding check.
                view.showDeepLink(link, user.isLoggedIn)
            }
            else -> {
                val error = p1 as Throwable
                presenter.view.showDeepLink(link)
            }
        }
    }
}
