/*
 * The two tabs of the start-conversation pager: connections and suggestions.
 */
package com.norrivia.social.feature.app.startconversation.pager.model

enum class StartConversationTabType {
    CONNECTIONS,
    SUGGESTIONS,
}
