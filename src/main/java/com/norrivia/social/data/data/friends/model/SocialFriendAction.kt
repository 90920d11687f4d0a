/*
 * Fourteen friend actions, covering following, requests, blocking, messaging, reporting and
 * profile editing.
 */
package com.norrivia.social.data.data.friends.model

enum class SocialFriendAction {
    FOLLOW,
    UNFOLLOW,
    REQUEST,
    CANCEL_REQUEST,
    APPROVE,
    DECLINE,
    REPORT,
    EDIT_PROFILE,
    SEND_MESSAGE,
    BLOCK,
    UNBLOCK,
    ADD,
    REMOVE,
    ACCEPT
}
