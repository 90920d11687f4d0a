/*
 * Holds the collaborators and shared state for social sign-up. sendLock serializes
 * pending-registration sends, disposables collects the Rx subscriptions that SignUpResultConsumer
 * starts, and scope runs launched work on IO. submitSignUp awaits the sign-up call and clears the
 * stored pending data only after it succeeds. clearPendingState resets the follow and invite
 * state.
 */
package app.social.signup

import app.social.friends.FriendsViewModel
import com.norrivia.link.DynamicLinkManager
import com.norrivia.social.data.prefs.SocialPreferencesManager
import com.norrivia.social.data.rest.social.model.SocialSignUpRequestBody
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import logging.Logger
import user.UserProvider
import social.user.SocialUserViewModel
import socialinvite.SocialSignUpStatus
import subjects.DeepLinkSubject

class SocialSignUpManager(
    val socialUserInteractor: SocialUserViewModel,
    val socialPreferences: SocialPreferencesManager,
    val norriviaUserProvider: UserProvider,
    val socialFriendsInteractor: FriendsViewModel,
    val dynamicLinkManager: DynamicLinkManager
) {

    var pendingFollowMap: HashMap<Any, Any> = hashMapOf()
    val disposables: CompositeDisposable = CompositeDisposable()
    val sendLock: Mutex = Mutex()
    val signUpSubject: DeepLinkSubject<SocialSignUpStatus> = DeepLinkSubject.create()
    /**
     * With SupervisorJob, one failed launch does not cancel the scope, so later
     * pending-registration sends can still be launched.
     */
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    suspend fun submitSignUp(requestBody: SocialSignUpRequestBody) {
        try {
            this.socialUserInteractor.signUp(requestBody).await()
            // Runs only when await returns normally; on an exception the pending data stays
            // stored, so a later sendPendingRegistration can submit it again.
            this.socialPreferences.clearPendingRegistrationData()
        } catch (e: Exception) {
            Logger.logger.d(e)
        }
    }

    fun clearPendingState() {
        this.pendingFollowMap = hashMapOf()
        this.socialPreferences.clearInviteUserFriendId()
        this.socialPreferences.setFollowUserIdAfterSignUp(null)
    }

}
