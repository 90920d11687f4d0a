package social.startconversation

import presentation.ViewState

/** The start-conversation pager's title, which its toolbar shows. */
data class StartConversationTitleState(val title: String) : ViewState
