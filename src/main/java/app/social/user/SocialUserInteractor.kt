package app.social.user

import com.norrivia.social.data.User
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

/**
 * The signed-in user's social profile. The stream gives the current user first (empty when there
 * is no social user) and then each change.
 */
interface SocialUserInteractor {
    fun observeSocialUser(): Observable<Optional<User>>
}
