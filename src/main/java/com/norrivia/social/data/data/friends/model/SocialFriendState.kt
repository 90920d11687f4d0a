/*
 * Three friend states: NONE, FOLLOWING and REQUESTED.
 */
package com.norrivia.social.data.data.friends.model

enum class SocialFriendState {
    NONE,

    FOLLOWING,

    REQUESTED
}
