package com.norrivia.social.feature.app.analytics.model

/**
 * The profile of a social user as analytics reports it when the profile is viewed: [userId] (the
 * username), how strongly the user follows others ([followerType]), whether the signed-in user
 * follows them ([authenticatedUserFollows]) and whether the account is private ([isPrivate]).
 */
data class SocialAnalyticsUserProfileState(
    val userId: String,
    val followerType: FollowerType,
    val authenticatedUserFollows: Boolean,
    val isPrivate: Boolean,
) {
    /** STRONG for a user who follows many others, WEAK for one who follows few. */
    enum class FollowerType {
        STRONG,
        WEAK,
    }
}
