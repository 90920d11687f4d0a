package socialproviderimpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import socialprovider.SocialProvider
import socialproviders.SocialUserSource

/**
 * The social session of the stats screens: its user ([socialFriendsInteractor]) and its state
 * ([socialState]: whether the player has a social profile, again on each change).
 */
class SocialProviderImpl(override val socialFriendsInteractor: SocialUserSource) : SocialProvider {

    val socialState: SocialState = SocialState(socialFriendsInteractor)

    /** The social session's state: whether the player has a social user. */
    class SocialState(private val source: SocialUserSource) {
        fun flow(): Flow<Boolean> = source.observe().asFlow().map { it.user != null }
    }
}
