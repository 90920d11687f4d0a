package app.inbox

import org.joda.time.DateTime

/**
 * A message of the push inbox (ExtremePush) as the app shows it: its id, title, text, icon, the
 * link it opens, when it was sent, the label of its button and its terms, and whether the user
 * has opened it.
 */
data class InboxMessage(
    val id: String,
    val title: String?,
    val text: String?,
    val iconUrl: String?,
    val deeplink: String?,
    val createdAt: DateTime?,
    val buttonText: String?,
    val terms: String?,
    val isOpened: Boolean,
)
