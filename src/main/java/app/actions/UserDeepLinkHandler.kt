/*
 * Picks the deep link to show once the user session arrives. Users with a social profile get the
 * stored link, with a ChallengesDeepLinkData copied using their userId. Users without one are sent
 * to the friends tab instead.
 */
package app.actions

import com.norrivia.core.link.AppTabDeepLinkData
import com.norrivia.core.link.ChallengesDeepLinkData
import com.norrivia.core.link.DeepLinkData
import social.user.SocialUserWrapper as UserSession

class UserDeepLinkHandler(val presenter: DeepLinkPresenter, val link: DeepLinkData?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val user = p1 as UserSession
        val p = presenter
        if (user.hasSocialProfile) {
            val view = p.view
            val link = link
            val deepLinkData = if (link is ChallengesDeepLinkData) link.copy(user.userId) else link
            view.showDeepLink(deepLinkData)
        } else {
            val view = p.view
            view.showDeepLink(AppTabDeepLinkData(AppTabDeepLinkData.Path.FRIENDS))
        }
    }
}
