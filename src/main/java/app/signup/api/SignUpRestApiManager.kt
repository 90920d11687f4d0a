package app.signup.api

import com.norrivia.social.data.User
import com.norrivia.social.data.rest.social.model.SocialSignUpRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Creates social profiles. Like the social API itself, the sign-up API is built from the social
 * config, so [api] waits for the first config and then gives the API of the current one.
 */
interface SignUpRestApiManager {

    /** The sign-up API of the current config, once a config has been applied. */
    suspend fun api(): SignupApi

    /**
     * Sends [request] as the multipart form of the sign-up call (one text part a field; a missing
     * username, platform user id, session token or key is left out) and gives the social user that was created.
     */
    suspend fun signUp(request: SocialSignUpRequestBody): User = api().signUp(signUpParts(request))

    companion object {
        private val TEXT = "text/plain".toMediaType()

        /** The form fields of [request], named as the back end reads them. */
        fun signUpParts(request: SocialSignUpRequestBody): HashMap<String, RequestBody?> {
            val parts = HashMap<String, RequestBody?>()
            parts["email"] = request.email.toRequestBody(TEXT)
            parts["join_invite"] = request.joinInvite.toString().toRequestBody(TEXT)
            request.platformUserId?.let { parts["platform_user_id"] = it.toRequestBody(TEXT) }
            request.username?.let { parts["username"] = it.toRequestBody(TEXT) }
            parts["first_name"] = request.firstName.toRequestBody(TEXT)
            parts["last_name"] = request.lastName.toRequestBody(TEXT)
            request.sessionToken?.let { parts["session_token"] = it.toRequestBody(TEXT) }
            request.sessionKey?.let { parts["session_key"] = it.toRequestBody(TEXT) }
            return parts
        }
    }
}
