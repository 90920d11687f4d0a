/*
 * One callback class serves two uses around a single chat message, chosen by callbackType: a
 * ChatState reducer and a menu-item binder. The input is cast to the type its mode expects, so a
 * mismatched value throws.
 */
package app.chat.bind

import android.view.MenuItem
import app.chat.ui.ChatMessageItem
import com.norrivia.social.feature.app.chat.ui.model.ChatState

class MenuUpdater(
    val chatMessagesState: ChatMessageItem,
    val callbackType: Int,
) : (Any) -> Any {
    // 0 marks the message as shown in the chat state; any other value fills a menu item.
    override fun invoke(value: Any): Any {
        when (callbackType) {
            0 -> {
                val state = value as ChatState
                // Returns a copy with this message's correlationId added, leaving the passed state
                // unchanged.
                return state.copy(
                    showingProfanedCorrelationIds =
                    state.showingProfanedCorrelationIds + chatMessagesState.correlationId,
                )
            }

            else -> {
                val menuItem = value as MenuItem
                // Menu items are matched by itemId, and an item without a model is hidden; Unit is
                // returned because this mode produces no value.
                val menuModel = chatMessagesState.menuItems.firstOrNull { it.itemId == menuItem.itemId }
                if (menuModel != null) {
                    menuItem.setTitle(menuModel.title)
                    menuItem.setVisible(menuModel.isVisible)
                } else {
                    menuItem.setVisible(false)
                }
                return Unit
            }
        }
    }
}
