/*
 * A follow click's intent: follow, unfollow, or unrecognized.
 */
package com.norrivia.core.analytics.model.socialclick

enum class UserFollowIntent {
    FOLLOW,
    UNFOLLOW,
    UNRECOGNIZED,
}
