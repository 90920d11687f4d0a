package social.user

import app.social.user.SocialUserInteractor
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import subjects.DeepLinkSubject
import com.norrivia.social.data.User
import com.norrivia.social.data.UserConfig

/**
 * Values are Results, so a missing profile arrives as a failure item.
 */
class SocialUserProvider : SocialUserInteractor {
    val userSubject = DeepLinkSubject.create<Result<User>>()
    val profileSubject = DeepLinkSubject.create<Result<UserConfig>>()

    /**
     * The user last published (a failure item counts as no social user), then each one published
     * after it; before any user is published there is no social user yet.
     */
    override fun observeSocialUser(): Observable<Optional<User>> = Observable.defer {
        val users = userSubject.map { result -> Optional.ofNullable(result.getOrNull()) }
        if (userSubject.hasValue()) users else users.startWithItem(Optional.empty())
    }
}
