/*
 * Exchanges the session's client id, secret and token for an auth token from SocialAuthService. If
 * the first attempt fails with a ProtocolError, it retries once with user details loaded by
 * blocking on getUserDetailsSingle. getToken uses login and passes errors through. getAuthToken
 * uses loginFallback and turns BaseError subtypes into SocialException error types.
 */
package app.social.auth

import app.error.serial.AuthRequest
import app.error.serial.BaseError
import app.error.serial.ParseError
import app.error.serial.ProtocolError
import app.error.serial.StateError
import app.social.auth.api.SocialAuthService
import app.social.auth.model.AuthToken
import com.norrivia.social.data.data.model.SocialErrorType
import social.error.SocialException
import social.user.SessionState
import social.user.UserProvider

class SocialAuthRepository(
    private val authService: SocialAuthService,
    private val userProvider: UserProvider
) : SocialAuthHandler {

    /**
     * Throws NOT_LOGGED_IN_TO_PLATFORM if the state is null or if any of clientId, secret or token
     * is null, empty or whitespace only; the !! reads that follow depend on this check.
     */
    private fun validateCredentials(sessionState: SessionState?) {
        if (
            sessionState?.clientId.isNullOrBlank() ||
            sessionState?.secret.isNullOrBlank() ||
            sessionState?.token.isNullOrBlank()
        ) {
            throw SocialException(errorType = SocialErrorType.NOT_LOGGED_IN_TO_PLATFORM)
        }
    }

    private suspend fun requestToken(sessionState: SessionState): AuthToken {
        validateCredentials(sessionState)
        val clientId = sessionState.clientId!!
        val secret = sessionState.secret!!
        val token = sessionState.token!!
        val authData = AuthRequest(clientId, secret, token)
        // The returned AuthToken pairs the session's clientId with whatever login returns.
        val authToken = authService.login(authData)
        return AuthToken(clientId, authToken)
    }

    /**
     * Only a ProtocolError from the cached session state leads to the single retry; the retry's
     * errors reach the caller unchanged.
     */
    override suspend fun getToken(): AuthToken {
        return try {
            requestToken(userProvider.sessionState)
        } catch (e: ProtocolError) {
            requestToken(userProvider.getUserDetailsSingle().blockingGet())
        }
    }

    /**
     * loggedIn marks the retry with fresh user details. On that attempt a ProtocolError becomes
     * NOT_LOGGED_IN_TO_PLATFORM; on the first attempt it is rethrown as is, so getAuthToken can
     * catch it and retry.
     */
    @Throws(SocialException::class, BaseError::class)
    private suspend fun requestTokenWithFallback(sessionState: SessionState, loggedIn: Boolean): AuthToken {
        validateCredentials(sessionState)
        try {
            val clientId = sessionState.clientId!!
            val secret = sessionState.secret!!
            val token = sessionState.token!!
            val authData = AuthRequest(clientId, secret, token)
            val authToken = authService.loginFallback(authData)
            return AuthToken(clientId, authToken)
        } catch (error: BaseError) {
            throw SocialException(errorType = when (error) {
                is ParseError -> throw SocialException(errorType = SocialErrorType.NOT_LOGGED_IN_TO_PLATFORM)
                is StateError -> SocialErrorType.NO_SOCIAL_PROFILE
                is ProtocolError -> when (loggedIn) {
                    true -> SocialErrorType.NOT_LOGGED_IN_TO_PLATFORM
                    else -> throw error
                }
            })
        }
    }

    /**
     * Example: the cached state gets a ProtocolError, so it is rethrown with loggedIn false and
     * caught here. The retry runs with loggedIn true, and a second ProtocolError ends as
     * SocialException NOT_LOGGED_IN_TO_PLATFORM.
     */
    override suspend fun getAuthToken(): AuthToken =
        try {
            requestTokenWithFallback(userProvider.sessionState, false)
        } catch (error: BaseError) {
            when (error) {
                is ParseError -> throw SocialException(errorType = SocialErrorType.NOT_LOGGED_IN_TO_PLATFORM)
                is StateError -> throw SocialException(errorType = SocialErrorType.NO_SOCIAL_PROFILE)
                is ProtocolError -> {
                    requestTokenWithFallback(userProvider.getUserDetailsSingle().blockingGet(), true)
                }
            }
        }
}
