package com.norrivia.social.data.prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.norrivia.social.data.rest.cognito.model.CognitoAuthenticationResult
import com.norrivia.social.data.rest.social.model.SocialSignUpRequestBody
import social.user.Prefs

/**
 * The social feature's stored values: the Cognito tokens of each user, a sign-up kept until the
 * user's session is there to send it, the friend whose invite brought the user, the user to follow
 * once signed up, and the state of the dynamic link. Objects are kept as JSON made by [gson].
 */
class SocialPreferencesManager(context: Context, val gson: Gson) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The Cognito tokens stored for [userId], or null when that user has none. */
    fun getCognitoData(userId: String): CognitoAuthenticationResult? =
        read(COGNITO_PREFIX + userId, CognitoAuthenticationResult::class.java)

    /** Stores [data] as the Cognito tokens of [userId], replacing those it had. */
    fun saveCognitoData(userId: String, data: CognitoAuthenticationResult) {
        prefs.edit().putString(COGNITO_PREFIX + userId, gson.toJson(data)).apply()
    }

    /** Forgets the Cognito tokens of every user. */
    fun clearCognitoData() {
        val editor = prefs.edit()
        prefs.all.keys.filter { it.startsWith(COGNITO_PREFIX) }.forEach { editor.remove(it) }
        editor.apply()
    }

    /** Keeps [body] as the sign-up to send for [userId] once that user's session is there. */
    fun savePendingRegistrationData(userId: String, body: SocialSignUpRequestBody) {
        prefs.edit()
            .putString(PENDING_REGISTRATION_USER, userId)
            .putString(PENDING_REGISTRATION, gson.toJson(body))
            .apply()
    }

    /** The sign-up kept for [userId], or null when none is kept for that user. */
    fun getPendingRegistrationData(userId: String): SocialSignUpRequestBody? =
        if (prefs.getString(PENDING_REGISTRATION_USER, null) == userId) {
            read(PENDING_REGISTRATION, SocialSignUpRequestBody::class.java)
        } else {
            null
        }

    fun clearPendingRegistrationData() {
        prefs.edit().remove(PENDING_REGISTRATION_USER).remove(PENDING_REGISTRATION).apply()
    }

    /** The social id of the friend whose invite the user followed, if any. */
    var inviteUserFriendId: String?
        get() = prefs.getString(INVITE_USER_FRIEND_ID, null)
        set(value) = prefs.edit().putString(INVITE_USER_FRIEND_ID, value).apply()

    fun clearInviteUserFriendId() {
        prefs.edit().remove(INVITE_USER_FRIEND_ID).apply()
    }

    /** The social id of the user to follow once the sign-up is done; null clears it. */
    fun getFollowUserIdAfterSignUp(): String? = prefs.getString(FOLLOW_USER_ID_AFTER_SIGN_UP, null)

    fun setFollowUserIdAfterSignUp(userId: String?) {
        prefs.edit().putString(FOLLOW_USER_ID_AFTER_SIGN_UP, userId).apply()
    }

    /** The state of the dynamic link; none stored means no link waits. */
    var linkDynamicLink: Prefs.DynamicLink
        get() = Prefs.DynamicLink(prefs.getBoolean(LINK_DYNAMIC_LINK, false))
        set(value) = prefs.edit().putBoolean(LINK_DYNAMIC_LINK, value.pending).apply()

    private fun <T> read(key: String, type: Class<T>): T? =
        prefs.getString(key, null)?.let { json -> runCatching { gson.fromJson(json, type) }.getOrNull() }

    private companion object {
        const val PREFS_NAME = "social_preferences"
        const val COGNITO_PREFIX = "cognito_data_"
        const val PENDING_REGISTRATION = "pending_registration"
        const val PENDING_REGISTRATION_USER = "pending_registration_user"
        const val INVITE_USER_FRIEND_ID = "invite_user_friend_id"
        const val FOLLOW_USER_ID_AFTER_SIGN_UP = "follow_user_id_after_sign_up"
        const val LINK_DYNAMIC_LINK = "link_dynamic_link"
    }
}
