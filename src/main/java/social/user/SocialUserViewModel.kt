package social.user

import android.os.SystemClock
import app.signup.api.SignUpRestApiManager
import app.social.subjects.StakeChangeSubject
import app.user.model.SuperBetUser
import user.UserProvider
import com.norrivia.link.DynamicLinkManager
import com.norrivia.social.data.User
import com.norrivia.social.data.UserFollows
import com.norrivia.social.data.Users
import com.norrivia.social.data.data.model.SocialErrorType
import com.norrivia.social.data.prefs.SocialPreferencesManager
import com.norrivia.social.data.rest.social.model.SocialSignUpRequestBody
import logging.Logger
import core.mvp.BasePresenter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle
import offer.ixtavo.BooleanHasher
import rest.social.RestApiManager
import session.SessionState
import social.error.SocialException
import java.util.concurrent.TimeUnit

/**
 * Keeps the latest SocialUserWrapper in a BehaviorSubject and forwards each published wrapper's
 * user and config to SocialUserProvider.
 */
class SocialUserViewModel(
    private val restApiManager: RestApiManager,
    private val signUpRestApiManager: SignUpRestApiManager,
    private val norriviaUserProvider: UserProvider,
    private val socialUserProvider: SocialUserProvider,
    private val socialPreferencesManager: SocialPreferencesManager,
    private val dynamicLinkManager: DynamicLinkManager,
) : BasePresenter() {

    val userStateSubject: StakeChangeSubject = BooleanHasher.create()
    private var lastUserRefreshTime: Long? = null

    init {
        subject = BehaviorSubject.create()
    }

    /**
     * Copies the state of every wrapper emitted afterwards onto the given user, on the binding
     * scheduler; stream errors are only logged.
     */
    fun observeUser(): Observable<SocialUserWrapper> = (requireSubject() as Subject<SocialUserWrapper>)
            .hide()
            .observeOn(binding.scheduler)

    /** The current social user's wrapper and each later one (the betting room pager's user source): [observeUser]. */
    fun observeCurrentUser(): Observable<SocialUserWrapper> = observeUser()

    /**
     * The wrapper goes to the local subject first, then the provider subjects receive a user and a
     * config.
     */
    fun publishUserWrapper(userWrapper: SocialUserWrapper) {
        requireSubject().onNext(userWrapper)

        // A null user is published as a failure with NO_SOCIAL_PROFILE instead of being skipped,
        // so provider observers always get an item.
        val user = if (userWrapper.user != null) {
            Result.success(userWrapper.user)
        } else Result.failure(SocialException(type = SocialErrorType.NO_SOCIAL_PROFILE))
        socialUserProvider.userSubject.onNext(user)


        // A null config is reported with the same NO_SOCIAL_PROFILE failure as a missing user.
        val userConfig = if (userWrapper.userConfig != null) {
            Result.success(userWrapper.userConfig)
        } else Result.failure(SocialException(type = SocialErrorType.NO_SOCIAL_PROFILE))
        socialUserProvider.profileSubject.onNext(userConfig)
    }

    /**
     * Fetches and publishes first, then switches to the subject stream, so the caller sees that
     * wrapper and any later ones.
     */
    fun loadCurrentUser() = restApiManager.getUser(true)
        .map(::withPlatformSession)
        .doOnSuccess { userWrapper: SocialUserWrapper -> publishUserWrapper(userWrapper) }
        .flatMapObservable { requireSubject() }

    fun userStateStream(): Observable<SocialUserWrapper> = (requireSubject() as Subject<SocialUserWrapper>).hide()

    /** The user's states: the latest wrapper first, then every one published ([userStateStream]). */
    fun userState(): Observable<SocialUserWrapper> = userStateStream()

    /**
     * The changes pushed into [userStateSubject] from now on: failures of user refreshes (as a
     * failure Result) and friends whose follow state changed.
     */
    fun userStateChanges(): Observable<Any> = userStateSubject.hide()

    override fun onPause() {
        disposables += norriviaUserProvider.doOnUserChanged()
            .observeOn(binding.scheduler)
            .distinctUntilChanged()
            .subscribe({ refreshUser() },
                { throwable: Throwable -> userStateSubject.onNext(Result.failure<SocialUserWrapper>(throwable)) })
    }

    fun refreshUser() {
        // Throttles to one request per 2000 ms of elapsed realtime: after a refresh at 10000, a
        // call at 11500 is dropped and one at 12001 runs.
        if (lastUserRefreshTime == null || SystemClock.elapsedRealtime() - lastUserRefreshTime!! > 2000) {
            // The time is stamped before the request, so a failed request still blocks retries for
            // the next 2000 ms.
            lastUserRefreshTime = SystemClock.elapsedRealtime()

            disposables += restApiManager.getUser(true)
                .map(::withPlatformSession)
                .observeOn(binding.scheduler)
                .subscribe({ userWrapper: SocialUserWrapper -> publishUserWrapper(userWrapper) },
                    { throwable: Throwable -> userStateSubject.onNext(Result.failure<SocialUserWrapper>(throwable)) })
        }
    }

    /**
     * [wrapper] with the platform session of the player signed in now (its id, username and session token); none
     * signed out. Signed out, its error is NOT_LOGGED_IN_TO_PLATFORM, as the social auth (CognitoAuthManager.
     * getValidToken without a platform session) fails the call; the stand-in back end has no such auth.
     */
    private fun withPlatformSession(wrapper: SocialUserWrapper): SocialUserWrapper {
        val player = norriviaUserProvider.userChanges.blockingFirst() as? SuperBetUser
        val error = if (player == null && wrapper.error != null) SocialException(type = SocialErrorType.NOT_LOGGED_IN_TO_PLATFORM) else wrapper.error
        return wrapper.copy(norriviaUser = player?.let { SessionState(it.userId, it.userData.username, sessionToken = it.sessionId, token = it.sessionId) }, error = error)
    }

    /** The signed-in user's follow state toward [user]: one answer of the back end, as a stream. */
    fun getFollows(user: User): Observable<UserFollows> = restApiManager.firstConfig()
        .flatMap { api -> api.getUserFollows(user.userId) }
        .toObservable()

    /** The signed-in user's follow state toward every user of the page, asked in one request. */
    fun getFollows(users: Users): Single<UserFollows> = restApiManager.firstConfig()
        .flatMap { api -> api.getUserFollows(users.users.joinToString(",") { it.userId }) }

    /**
     * On success, resets the stored dynamic link, waits 2 seconds on the binding scheduler, then
     * refreshes the user.
     */
    fun signUp(request: SocialSignUpRequestBody) = rxSingle(Dispatchers.Default) { signUpRestApiManager.signUp(request) }
        .doOnSuccess { socialPreferencesManager.linkDynamicLink = Prefs.DynamicLink(false) }
        .delay(2, TimeUnit.SECONDS, binding.scheduler)
        .doOnSuccess { refreshUser() }
}
