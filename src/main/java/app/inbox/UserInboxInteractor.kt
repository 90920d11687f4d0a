package app.inbox

import io.reactivex.rxjava3.core.Observable

/** The player's push inbox (its messages, [InboxMessage]) as the inbox badge counts it. */
interface UserInboxInteractor {
    /** The state of the push inbox: now, then each change. */
    val inboxEvents: Observable<UserInboxEvents>
}

/** The push inbox at one moment: how many of its messages the player has not opened yet. */
data class UserInboxEvents(
    val unreadCount: Int,
)
