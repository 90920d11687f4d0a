package com.norrivia.social.feature.app.inbox.conversations.adapter

class SocialConversationsAdapter {

    /**
     * Row kinds of the inbox's conversations list (conversations.ConversationsMapper's rows), in the
     * order social.conversations.list.ConversationsAdapter builds their holders: a conversation.
     */
    enum class ViewType : adapter.ViewType {
        CONVERSATION,
    }
}
