/*
 * Wires a social home screen's background streams on top of SocialBaseViewModel:
 * subscribeToStreams starts the config, login-state, comment-posting and invite subscriptions, and
 * dispose tears them down. Most subscriptions go into the base class's disposables. Comment and
 * invite work is held in disposables and a coroutine scope owned by commentsPostManager and
 * inviteManager, so dispose clears those separately.
 */
package app.social.mapping

import app.rooms.RoomsInteractor
import app.social.feed.SocialBackendAnalyticsAiManager
import app.social.friends.FriendsViewModel
import app.social.rooms.SocialRoomRestApiManager
import app.social.signup.SocialSignUpManager
import app.social.ticketfeed.BelriTorViewModel
import user.UserProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import league.api.LeaguesRestApiManager
import rest.analysis.AnalysisRestApi
import social.api.ApiConfigStore
import app.auth.cognito.CognitoAuthManager
import app.auth.cognito.CognitoRestManager
import social.auth.SocialTokenLocalStorage
import social.base.SocialBaseViewModel
import social.comments.CommentsPostManager
import social.comments.CommentsSseManager
import social.community.SocialCommunityRestApiManager
import social.config.SocialConfigProvider
import rest.social.SocialRestApiManager
import schedulers.RxSchedulers
import app.signup.api.SocialSignUpRestApiManager
import social.user.SocialUserViewModel
import timber.log.Timber
import videostream.api.SocialVideoRestApiManager

/**
 * The last four constructor arguments are only forwarded to the base class and are not kept as
 * properties.
 */
class SocialHomeViewModel(
    val configProvider: SocialConfigProvider,
    val norriviaUserProvider: UserProvider,
    val socialRestApiManager: SocialRestApiManager,
    val cognitoRestApiManager: CognitoRestManager,
    val commentsSseManager: CommentsSseManager,
    val commentsPostManager: CommentsPostManager,
    val inviteManager: SocialSignUpManager,
    val cognitoAuthManager: CognitoAuthManager,
    val socialTokenLocalStorage: SocialTokenLocalStorage,
    val socialSignUpRestApiManager: SocialSignUpRestApiManager,
    val socialCommunityRestApiManager: SocialCommunityRestApiManager,
    val socialRoomRestApiManager: SocialRoomRestApiManager,
    val socialVideoRestApiManager: SocialVideoRestApiManager,
    val socialBackendAnalyticsAiManager: SocialBackendAnalyticsAiManager,
    val userAnalysisRestApiManager: AnalysisRestApi,
    val leaguesRestApiManager: LeaguesRestApiManager,
    val rxSchedulers: RxSchedulers,
    val socialAuthContainer: ApiConfigStore,
    roomsInteractor: RoomsInteractor,
    userInteractor: SocialUserViewModel,
    feedInteractor: BelriTorViewModel,
    friendsInteractor: FriendsViewModel,
) : SocialBaseViewModel(userInteractor, feedInteractor, friendsInteractor, roomsInteractor) {

    /**
     * Stops the base streams first, then the comment and invite subscriptions and any coroutines
     * still running in the invite scope; subscribeToStreams builds a fresh scope rather than
     * reusing the cancelled one.
     */
    override fun dispose() {
        super.dispose()
        commentsPostManager.disposables.clear()
        inviteManager.disposables.clear()
        inviteManager.scope.cancel()
    }

    override fun subscribeToStreams() {
        super.subscribeToStreams()
        // Each config version is pushed into socialAuthContainer as a Completable; an error from
        // updateConfig or from the source ends this subscription, so later versions are no longer
        // applied here.
        disposables += configProvider.observeVersion()
            .subscribeOn(rxSchedulers.io)
            .flatMapCompletable { config -> socialAuthContainer.updateConfig(config) }
            .observeOn(rxSchedulers.io)
            .subscribe({ }, Timber::e)
        // distinctUntilChanged compares whole user values before mapping, so two different
        // logged-in users in a row both reach onUserChanged with true.
        disposables += norriviaUserProvider.userChanges
            .subscribeOn(rxSchedulers.io)
            .distinctUntilChanged()
            .map { user -> user.isLoggedIn }
            .observeOn(rxSchedulers.io)
            .subscribe({ isLoggedIn -> cognitoAuthManager.onUserChanged(isLoggedIn) }, Timber::e)
        disposables += configProvider.observeVersion()
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.io)
            .subscribe({ config -> socialRestApiManager.updateConfig(config) }, Timber::e)

        // Comment posting: listen for new comments and resend the pending ones.
        val commentSchedulers = commentsPostManager.rxSchedulers
        commentsPostManager.disposables += commentsPostManager.comments
            .subscribeOn(commentSchedulers.computation)
            .flatMapCompletable({ comment -> commentsPostManager.sendComment(comment) }, true)
            .subscribe()
        // The snapshot is taken before clearing, so the resend below iterates a fixed copy that
        // later additions to pendingComments do not affect.
        val pendingComments = ArrayList(commentsPostManager.pendingComments)
        commentsPostManager.pendingComments.clear()
        commentsPostManager.disposables += Observable.fromIterable(pendingComments)
            .subscribeOn(commentSchedulers.io)
            .delay(100L, TimeUnit.MILLISECONDS, commentSchedulers.io)
            .subscribe({ comment -> commentsPostManager.postComment(comment) }, Timber::e)

        // Invite handling runs in a fresh coroutine scope on every start.
        inviteManager.scope.cancel()
        // SupervisorJob keeps one failing child coroutine from cancelling its siblings; the new
        // scope is assigned before the user and invite streams below are subscribed.
        inviteManager.scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        inviteManager.disposables += inviteManager.userProvider.observeUser()
            .observeOn(Schedulers.io())
            .subscribe({ user -> inviteManager.onUserChanged(user) }, { Timber.e(it) })
        inviteManager.disposables += inviteManager.inviteRepository.observeInvites()
            .observeOn(Schedulers.io())
            .subscribe({ invites -> inviteManager.onInvitesChanged(invites) }, { Timber.e(it) })
    }
}
