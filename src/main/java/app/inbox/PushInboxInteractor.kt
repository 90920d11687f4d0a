package app.inbox

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The push inbox as the inbox badge counts it ([UserInboxInteractor]): the unread count that the
 * push SDK reports through [onUnreadCountChanged], 0 until it reports one. Observers get the
 * count now, then each change.
 */
class PushInboxInteractor : UserInboxInteractor {

    private val events = BehaviorSubject.createDefault(UserInboxEvents(unreadCount = 0))

    override val inboxEvents: Observable<UserInboxEvents> = events.distinctUntilChanged()

    /** The push inbox now holds [unreadCount] messages the player has not opened (negative counts as 0). */
    fun onUnreadCountChanged(unreadCount: Int) = events.onNext(UserInboxEvents(unreadCount.coerceAtLeast(0)))
}
