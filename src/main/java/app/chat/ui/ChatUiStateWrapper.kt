/*
 * Pairs a BaseViewModel of messages with the chat's UI state.
 */
package app.chat.ui

import listdata.BaseViewModel

data class ChatUiStateWrapper(
    val messages: BaseViewModel,
    val chatUiState: ChatUiState
)
