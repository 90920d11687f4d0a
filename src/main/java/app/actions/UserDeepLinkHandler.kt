package app.actions

import androidx.lifecycle.s0_2
import com.norrivia.core.link.AppTabDeepLinkData
import com.norrivia.core.link.ChallengesDeepLinkData
import com.norrivia.core.link.DeepLinkData
import usersession.UserSession

class UserDeepLinkHandler(val presenter: DeepLinkPresenter, val link: DeepLinkData?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val user = p1 as UserSession
        val p = presenter
        if (user.hasSocialProfile) {
            val view = p.getView() as DeepLinkView
            val link = link
            // Challenge links are copied with the current user's id; other links pass through
            // unchanged.
            val deepLinkData = if (link is ChallengesDeepLinkData) link.copy(user.userId) else link
            s0_2.Y0(view, deepLinkData, false, false, 6)
        } else {
            val view = p.getView() as DeepLinkView
            // Users without a social profile are sent to the friends tab instead of the requested
            // link.
            s0_2.Y0(view, AppTabDeepLinkData(AppTabDeepLinkData.Path.FRIENDS), false, false, 6)
        }
    }
}
