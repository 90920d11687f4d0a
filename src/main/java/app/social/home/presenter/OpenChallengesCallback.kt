package app.social.home.presenter

import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import jp.SocialFeedPresenter
import social.user.SocialUserWrapper

/**
 * Opens the challenges page of the signed-in social user's profile. Without a social profile
 * (no user in the wrapper) the feed sends the user to sign in instead.
 */
internal class OpenChallengesCallback(
    private val presenter: SocialFeedPresenter,
) : (SocialUserWrapper) -> Unit {

    override fun invoke(userState: SocialUserWrapper) {
        val userId = userState.user?.userId
        if (userId.isNullOrEmpty()) {
            presenter.openLogin()
        } else {
            presenter.view.navigateTo(
                SocialScreenType.USER_PROFILE,
                UserProfileArgData(userId, pageType = UserProfileArgData.PageType.CHALLENGES),
            )
        }
    }
}
