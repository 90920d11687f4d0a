package Xt

import app.social.user.SocialUserInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow

/** Whether the user has a social profile, now and on each change. */
class SocialStateProvider(private val socialUserInteractor: SocialUserInteractor) {
    fun observe(): Flow<Boolean> = socialUserInteractor.observeSocialUser().map { it.isPresent }.asFlow()
}
