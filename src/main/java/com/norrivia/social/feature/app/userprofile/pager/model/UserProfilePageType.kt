/*
 * Four profile page kinds: analyses, challenges, feed and videos.
 */
package com.norrivia.social.feature.app.userprofile.pager.model

enum class UserProfilePageType {
    ANALYSES,
    CHALLENGES,
    FEED,
    VIDEOS,
}
