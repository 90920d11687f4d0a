/*
 * Runs one chat-row action chosen by actionIndex: 0 asks the listener to expand the message by its
 * id, 1 opens the holder's popup menu, and 2 through 5, like any other index, pass the item to
 * onMessageAction.
 */
package app.chat

import app.chat.ui.ChatMessageItem

class ChatMessageAction(
  private val holder: ChatMessageViewHolder,
  private val uiState: ChatMessageItem,
  private val actionIndex: Int
) : Function0<Unit> {

  override operator fun invoke() {
    when (actionIndex) {
      0 -> {
        holder.actionListener.onExpandClick.invoke(uiState.id)
        return
      }
      1 -> {
        holder.showPopupMenu(uiState)
        return
      }
      2, 3, 4, 5 -> {
        holder.actionListener.onMessageAction.invoke(uiState)
        return
      }
      else -> {
        holder.actionListener.onMessageAction.invoke(uiState)
      }
    }
  }
}
