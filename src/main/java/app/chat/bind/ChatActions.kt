package app.chat.bind

import android.net.Uri

/**
 * What a chat's message rows hand back to the screen: a link tapped in a message ([onLinkClick]) and
 * a contest (challenge) that a message names ([onContestClick], its id).
 */
data class ChatActions(
    val onLinkClick: (Uri) -> Unit,
    val onContestClick: (String) -> Unit,
)
