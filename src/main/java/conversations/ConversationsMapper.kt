/*
 * Turns a ConversationsInput into a ConversationsWrapper of conversation list items, then flattens
 * that wrapper into adapter rows with spacing, and builds a tab-specific empty state. mapToWrapper
 * has to produce the wrapper that mapToItems later receives. Each method casts its untyped
 * argument, so an argument of any other type throws ClassCastException.
 */
package conversations

import adapteritems.toAdapterItem
import adapter.toSpaceItem as toSimpleAdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.social.feature.R
import com.norrivia.social.feature.app.inbox.conversations.adapter.SocialConversationsAdapter.ViewType
import com.norrivia.social.feature.app.inbox.conversations.model.SocialConversationsTab
import conversationmodels.ConversationsInput
import conversationmodels.ConversationsWrapper
import emptystate.EmptyStateModel
import emptystate.EmptyStateUiModel
import localization.LocalizationManager
import mapper.BaseMapper
import social.feed.SocialUserMapper
import statsmapper.isNotNullOrEmpty

class ConversationsMapper(
    localizationManager: LocalizationManager,
    private val socialUserMapper: SocialUserMapper,
) : BaseMapper<Any, Any>(localizationManager) {

    override fun mapToWrapper(input: Any): Any {
        input as ConversationsInput
        // This is a lookup by userId; if two users share an id, the later one wins.
        val users = input.chats.users.associateBy { it.userId }
        // Each chat's otherParticipants are swapped for the matching looked-up user, and any
        // participant without a match is kept as is. A chat is then dropped if any of its
        // participants is missing from the lookup. isLast is worked out after filtering: with
        // three chats and the middle one dropped, the third chat becomes index 1 of the two kept,
        // so it is marked last.
        return ConversationsWrapper(
            chats = input.chats.chats
                .asSequence()
                .map { chat -> chat.copy(otherParticipants = chat.otherParticipants.map { users[it.userId] ?: it }) }
                .filter { chat -> chat.participants.all { users.containsKey(it.userId) } }
                .toList()
                .let { kept ->
                    kept.mapIndexed { index, item ->
                        item.toConversationListItem(
                            input = input,
                            socialUserMapper = socialUserMapper,
                            isLast = index == kept.lastIndex,
                        )
                    }
                }
        )
    }

    override fun mapToItems(wrapper: Any) =
        buildList {
            wrapper as ConversationsWrapper
            // A null or empty chat list yields no rows at all, not even the spacers.
            if (wrapper.chats.isNotNullOrEmpty()) {
                add(
                    CommonAdapterItemType.SPACE_12.toSimpleAdapterItem(
                        id = "space_top_conversations",
                    )
                )
                wrapper.chats.forEach { item ->
                    add(
                        ViewType.CONVERSATION.toAdapterItem(
                            contentPayload = item,
                            id = item.id,
                        )
                    )
                    // Every conversation row is followed by a SPACE_4 divider whose id comes from
                    // the chat id, so the ids stay unique per chat.
                    add(
                        CommonAdapterItemType.SPACE_4.toSimpleAdapterItem(
                            id = "${item.id}_divider",
                        )
                    )
                }
                // This drops the divider after the final conversation, so dividers sit only
                // between chats. For two chats the rows are SPACE_12, chat, SPACE_4, chat,
                // SPACE_8.
                removeLast()

                add(
                    CommonAdapterItemType.SPACE_8.toSimpleAdapterItem(
                        id = "space_bottom_conversations",
                    )
                )
            }
        }

    override fun mapToEmptyState(input: Any?): EmptyStateUiModel {
        // Null input is allowed here and gives the same result as the MESSAGES tab.
        input as ConversationsInput?

        val (iconRes, emptyTextKey) = when (input?.tab) {
            SocialConversationsTab.MESSAGES, null ->
                R.attr.ic_empty_state_no_message to "social.chat.inbox.messages.empty_state"
            SocialConversationsTab.REQUESTS ->
                R.attr.ic_empty_state_no_request to "social.chat.inbox.requests.empty_state"
        }

        return EmptyStateModel(
            iconResId = iconRes,
            text = localize(emptyTextKey)
        )
    }
}
