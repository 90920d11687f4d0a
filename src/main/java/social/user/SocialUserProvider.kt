package social.user

import subjects.DeepLinkSubject
import com.norrivia.social.data.User
import com.norrivia.social.data.UserConfig

/**
 * Values are Results, so a missing profile arrives as a failure item.
 */
class SocialUserProvider {
    val userSubject = DeepLinkSubject.create<Result<User>>()
    val profileSubject = DeepLinkSubject.create<Result<UserConfig>>()
}
