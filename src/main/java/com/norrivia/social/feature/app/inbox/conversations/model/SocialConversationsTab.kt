/*
 * The tabs of the inbox conversations page; SocialConversationsArgsData carries the one it shows.
 */
package com.norrivia.social.feature.app.inbox.conversations.model

enum class SocialConversationsTab {
    MESSAGES,
    REQUESTS,
}
