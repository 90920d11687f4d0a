/*
 * The two tabs of the user friends pager: followers and following.
 */
package com.norrivia.social.feature.app.userfriends.pager.model

enum class UserFriendsTabType {
    FOLLOWERS,
    FOLLOWING,
}
