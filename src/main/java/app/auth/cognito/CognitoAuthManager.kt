/*
 * Obtains and caches Cognito ID tokens for the logged-in platform user. getValidToken serves a
 * stored, unexpired token from preferences, and otherwise refreshes with the stored refresh token
 * or signs in with the custom-auth flow. Each result is stored with an expiry taken from the JWT.
 * Two flags remember a missing social profile and a Cognito failure, so later non-forced calls
 * fail without a request; forceRefresh bypasses them.
 */
package app.auth.cognito

import app.session.UserProvider
import com.google.gson.JsonObject
import com.norrivia.social.data.data.model.SocialErrorType
import com.norrivia.social.data.prefs.SocialPreferencesManager
import com.norrivia.social.data.rest.cognito.model.CognitoAuthenticationResult
import social.error.SocialException
import io.reactivex.rxjava3.core.Single
import okio.ByteString.Companion.decodeBase64

class CognitoAuthManager(
    val restManager: CognitoRestManager,
    val userProvider: UserProvider,
    private val preferencesManager: SocialPreferencesManager,
) {
    /**
     * Set by every failed sign-in and by failWithCognitoError; only a missing session or the
     * challengeFailed setter clears it.
     */
    private var cognitoErrorOccurred = false
    private var socialProfileMissing = false

    /**
     * Whether sign-in is held back for a missing social profile (socialProfileMissing), under the
     * name that the auth challenge's answer handler clears it by.
     */
    var challengePending: Boolean
        get() = socialProfileMissing
        set(value) {
            socialProfileMissing = value
        }

    /** Whether a Cognito failure is remembered (cognitoErrorOccurred), as the challenge's answer handler clears it. */
    var challengeFailed: Boolean
        get() = cognitoErrorOccurred
        set(value) {
            cognitoErrorOccurred = value
        }

    fun getUserId(): String? = userProvider.sessionState?.userId

    fun getValidToken(forceRefresh: Boolean): Single<String> {
        val userId = userProvider.sessionState?.userId
        val userSession = userProvider.sessionState?.userSession

        return if (userId != null && userSession != null) {
            val cognitoData = preferencesManager.getCognitoData(userId)
            // An expired token goes to refreshValidToken, and the return leaves the function
            // directly. For example, expiresAt 1000 with the clock at 2000 refreshes, while a
            // stored token with no expiry is returned as is.
            if (cognitoData?.expiresAt != null && cognitoData.expiresAt!! < System.currentTimeMillis()) {
                return refreshValidToken(forceRefresh)
            } else if (cognitoData?.idToken != null) {
                Single.just(cognitoData.idToken!!)
            } else if (socialProfileMissing && !forceRefresh) {
                Single.error(SocialException(type = SocialErrorType.NO_SOCIAL_PROFILE))
            } else if (cognitoErrorOccurred && !forceRefresh) {
                failWithCognitoError()
            } else {
                signInWithProfile(userId, userSession)
            }
        } else {
            // Without a session, every remembered state is dropped, so the next login starts with
            // no flags and no stored tokens.
            cognitoErrorOccurred = false
            socialProfileMissing = false
            preferencesManager.clearCognitoData()
            Single.error(SocialException(type = SocialErrorType.NOT_LOGGED_IN_TO_PLATFORM))
        }
    }

    private fun signInWithProfile(userId: String, userSession: String): Single<String> {
        return signIn(userId, userSession)
            .flatMap { result ->
                val idToken = result.idToken
                if (idToken != null) {
                    Single.just(idToken)
                } else {
                    Single.error(SocialException(type = SocialErrorType.NO_SOCIAL_PROFILE))
                }
            }
            .onErrorResumeNext { error ->
                cognitoErrorOccurred = true
                // Every failure marks a Cognito error. Only NO_SOCIAL_PROFILE, including the one
                // raised above for a null idToken, also marks the profile as missing. Throwing
                // here passes the error on downstream.
                if (error !is SocialException || error.type != SocialErrorType.NO_SOCIAL_PROFILE) {
                    throw error
                }
                socialProfileMissing = true
                throw error
            }
    }

    fun refreshValidToken(forceRefresh: Boolean): Single<String> {
        val userId = getUserId()

        return when {
            userId != null -> {
                if (cognitoErrorOccurred && !forceRefresh) {
                    failWithCognitoError()
                } else {
                    // Needs stored data with a refresh token; without it, the !! throws
                    // NullPointerException from this call itself rather than through the returned
                    // Single.
                    val refreshToken = preferencesManager.getCognitoData(userId)?.refreshToken
                    restManager.mapTokenResponse(
                        restManager.getApi().flatMap(CognitoAuthRequestFunction(restManager, refreshToken!!, 1))
                    )
                        .flatMap { result ->
                            storeCognitoResult(userId, result)
                            // storeCognitoResult rewrites the stored data, including a fresh
                            // expiresAt taken from the new token.
                            Single.just(result.idToken!!)
                        }
                        .onErrorResumeNext { error ->
                            when {
                                // A missing profile passes through untouched and sets no flag.
                                error is SocialException && error.type == SocialErrorType.NO_SOCIAL_PROFILE -> throw error
                                forceRefresh -> {
                                    cognitoErrorOccurred = true
                                    throw error
                                }

                                else -> {
                                    // A failed non-forced refresh falls back to a full custom-auth
                                    // sign-in with the current session, which must still hold both
                                    // values.
                                    val session = userProvider.sessionState!!
                                    signInWithProfile(session.userId!!, session.userSession!!)
                                }
                            }
                        }
                }
            }

            else -> Single.error(SocialException(type = SocialErrorType.NOT_LOGGED_IN_TO_PLATFORM))
        }
    }

    internal fun failWithCognitoError(): Single<String> {
        cognitoErrorOccurred = true
        return Single.error(SocialException(type = SocialErrorType.COGNITO_ERROR))
    }

    /**
     * Flow kind 0 sends userId as the custom-auth username; profileId does not enter the request.
     */
    fun signIn(userId: String, profileId: String): Single<CognitoAuthenticationResult> =
        restManager.mapTokenResponse(
            restManager.getApi().flatMap(CognitoAuthRequestFunction(restManager, userId, 0))
        ).flatMap { result ->
            storeCognitoResult(userId, result)
            Single.just(result)
        }

    // Reads the "exp" claim (seconds) from the ID token's JWT payload and stores it in milliseconds.
    private fun storeCognitoResult(userId: String, result: CognitoAuthenticationResult) {
        // Any failure to split, decode or parse the token, or a missing exp, leaves expiresAt
        // null, and getValidToken then keeps serving the stored token without an expiry check. For
        // example, exp 1700000000 becomes 1700000000000.
        val expiresAt = try {
            result.idToken?.split(".")?.get(1)?.decodeBase64()?.utf8()?.let {
                preferencesManager.gson.fromJson(it, JsonObject::class.java)?.get("exp")?.asLong?.times(1000)
            }
        } catch (_: Throwable) {
            null
        }
        result.expiresAt = expiresAt
        preferencesManager.saveCognitoData(userId, result)
    }

    companion object {
        /** Stores the tokens of [result] (an answered auth challenge) for [userId] as a sign-in does. */
        @JvmStatic
        fun storeTokens(manager: CognitoAuthManager, userId: String, result: CognitoAuthenticationResult?) {
            // A null result stores nothing.
            if (result != null) manager.storeCognitoResult(userId, result)
        }
    }
}
