/*
 * Holds the manager's send lock while it reads the stored pending registration for the session's
 * user. If a social user already exists, the stored data is cleared; otherwise the data is
 * resubmitted with this session's token and key. Exceptions are logged, and finally always
 * releases the lock.
 */
package app.social.signup

import logging.Logger
import session.SessionState
import social.user.SocialUserWrapper

suspend fun SocialSignUpManager.sendPendingRegistration(sessionState: SessionState) {
    sendLock.lock()
    try {
        try {
            // userId!! throws on null, and the catch below logs it; SignUpResultConsumer launches
            // this only when userId is non-null.
            val requestBody = socialPreferences.getPendingRegistrationData(sessionState.userId!!)
            if (requestBody != null) {
                val user = (socialUserInteractor.observeUser().blockingFirst() as SocialUserWrapper).user
                if (user != null) {
                    socialPreferences.clearPendingRegistrationData()
                } else {
                    val updatedRequestBody = requestBody.copy(
                        sessionToken = sessionState.sessionToken,
                        sessionKey = sessionState.sessionKey
                    )
                    submitSignUp(updatedRequestBody)
                }
            }
        } catch (exception: Exception) {
            Logger.logger.d(exception)
        }
    } finally {
        sendLock.unlock()
    }
}
