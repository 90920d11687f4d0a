package app.actions

import androidx.lifecycle.s0_2
import com.norrivia.core.link.DeepLinkData
import usersession.FeatureFlags
import usersession.UserSession

/**
 * Kind 0 expects a Pair of UserSession and FeatureFlags, and kind 2 a UserSession. Kind 1 and any
 * other kind treat p1 as an error and act the same.
 */
class DeepLinkCallback(val presenter: DeepLinkPresenter, val link: DeepLinkData?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val pair = p1 as Pair<*, *>
                val a = pair.first as UserSession
                val b = pair.second as FeatureFlags
                val p = presenter
                val view = p.getView() as DeepLinkView
                val link = link
                // The fourth argument is true only when the flag is enabled, the user is logged in
                // and analytics onboarding was answered.
                s0_2.Y0(view, link, false, b.isEnabled && a.isLoggedIn && p.analyticsPreferences.isAnalyticsOnboardingAnswered(), 2)
            }
            1 -> {
                val error = p1 as Throwable
                s0_2.Y0(presenter.getView() as DeepLinkView, link, false, false, 6)
            }
            2 -> {
                val user = p1 as UserSession
                val p = presenter
                val view = p.getView() as DeepLinkView
                val link = link
                s0_2.Y0(view, link, user.isLoggedIn, false, 4)
            }
            else -> {
                val error = p1 as Throwable
                s0_2.Y0(presenter.getView() as DeepLinkView, link, false, false, 6)
            }
        }
    }
}
