package com.norrivia.social.feature.app.analytics.model

/**
 * Which part of a chat message row opened the author's profile, as the profile-open analytics
 * event reports it: the avatar image or the user name.
 */
enum class SocialAnalyticsUserOpenSource {
    IMAGE,
    USERNAME,
}
