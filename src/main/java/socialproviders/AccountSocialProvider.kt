package socialproviders

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import rest.social.RestApiManager
import com.norrivia.social.data.data.model.SocialErrorType
import social.error.SocialException
import social.user.SocialUserViewModel
import social.user.SocialUserWrapper

/**
 * The social side of the account hub: the social user of the session ([socialUserViewModel]) and
 * the player's unread notifications and chats, read from the social back end ([restApiManager]) on
 * each [refresh]. A count that can't be read (no social profile, no network) counts as 0.
 */
class AccountSocialProvider(
    private val socialUserViewModel: SocialUserViewModel,
    private val restApiManager: RestApiManager,
) : UserSocialProvider, MessagesCountProvider {

    /**
     * The social user loaded now (and published to the session), then each change; a player whose
     * social user can't be loaded (no social profile) gets a user-less state first, with the error.
     */
    override val socialUserSource: SocialUserSource = SocialUserSource {
        socialUserViewModel.loadCurrentUser()
            .ofType(SocialUserWrapper::class.java)
            .onErrorResumeNext { error: Throwable ->
                val socialError = error as? SocialException ?: SocialException(type = SocialErrorType.NO_SOCIAL_PROFILE, originalException = error)
                socialUserViewModel.observeUser().startWithItem(SocialUserWrapper(error = socialError))
            }
    }

    /** The reads asked for: the first on subscribing, then one each [refresh]. */
    private val refreshes = BehaviorSubject.createDefault(Unit)

    override val unreadCountStream: Observable<UnreadCounts> = refreshes
        .switchMapSingle { readCounts() }
        .replay(1)
        .refCount()

    override fun refresh() = refreshes.onNext(Unit)

    private fun readCounts(): Single<UnreadCounts> = restApiManager.firstConfig()
        .flatMap { api ->
            Single.zip(
                Single.wrap(api.getNotificationsCount()).map { it.count }.onErrorReturnItem(0),
                Single.wrap(api.getUnreadCounters()).map { it.numberOfUnreadChats }.onErrorReturnItem(0),
            ) { notifications, chats -> UnreadCounts(notifications, chats) }
        }
        .onErrorReturnItem(UnreadCounts(0, 0))
}
