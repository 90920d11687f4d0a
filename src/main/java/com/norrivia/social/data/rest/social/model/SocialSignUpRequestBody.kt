package com.norrivia.social.data.rest.social.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the social sign-up call: the new profile's user name (none: the back end picks it) and the user's e-mail and names,
 * the platform (sportsbook) user id it belongs to, and whether it joins through an invite. A
 * registration kept for later is sent with the session token and key of the session it waits for.
 */
data class SocialSignUpRequestBody(
    @SerializedName("email") val email: String,
    @SerializedName("join_invite") val joinInvite: Boolean,
    @SerializedName("platform_user_id") val platformUserId: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("session_token") val sessionToken: String? = null,
    @SerializedName("session_key") val sessionKey: String? = null,
)
