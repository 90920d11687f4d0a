/*
 * Function objects: one copies OddsState with a new bet group map, one keeps chats whose
 * direct-chat target is a map key, and one pairs those chats with that user.
 */
package app.match.odds

import com.norrivia.offer.feature.match.odds.model.OddsState
import com.norrivia.social.data.Chat

class OddsMapUpdate(
	private val betGroupsMap: Map<String, Any>,
) : (OddsState) -> OddsState {
	override fun invoke(state: OddsState): OddsState {
		return state.copy(betGroupsMap = betGroupsMap)
	}
}

class DirectChatFilter(
	private val usersById: Map<String, *>,
) : (Chat) -> Boolean {
	override fun invoke(chat: Chat): Boolean {
		return usersById.containsKey(chat.directChat?.targetUserId)
	}
}

class DirectChatLambda<T>(
	private val usersById: Map<String, T>,
) : (Chat) -> Pair<Chat, T> {
	override fun invoke(chat: Chat): Pair<Chat, T> {
		// This throws for chats with no direct chat or an unmapped target, so filter them with
		// DirectChatFilter first.
		val otherUserInChat = usersById.getValue(chat.directChat!!.targetUserId)
		return Pair(chat, otherUserInChat)
	}
}
