/*
 * Seven comment-post action kinds, from CREATE through BAN.
 */
package com.norrivia.social.data.data.comments.model

enum class SocialCommentPostActionType {
    CREATE, EDIT, REPLY, DELETE, REPORT, SHARE_TICKET, BAN
}
