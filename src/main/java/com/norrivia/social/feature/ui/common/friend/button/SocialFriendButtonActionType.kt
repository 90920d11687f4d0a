/*
 * Tap actions a SocialFriendButton can hold; it hides itself when given none.
 */
package com.norrivia.social.feature.ui.common.friend.button

enum class SocialFriendButtonActionType {
    FOLLOW,
    FOLLOW_BACK,
    FOLLOW_REQUEST,
    MESSAGE,
    PROFILE,
}
