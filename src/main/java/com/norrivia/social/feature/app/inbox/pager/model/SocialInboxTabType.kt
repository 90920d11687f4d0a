/*
 * The kinds of tab in the inbox pager; communities is the only one.
 */
package com.norrivia.social.feature.app.inbox.pager.model

enum class SocialInboxTabType {
    COMMUNITIES,
}
