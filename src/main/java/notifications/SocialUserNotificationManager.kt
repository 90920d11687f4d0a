package notifications

import com.norrivia.notifications.model.NotificationItemSocialUser
import com.norrivia.notifications.model.NotificationItemType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The social users whose notifications the signed-in user subscribed to. Subscribing adds the user
 * to the list and unsubscribing removes it; [notificationSettings] gives the list, then each change.
 * The back-end stand-in has no call for these subscriptions, so the list lives here.
 */
class SocialUserNotificationManager {

    private val subscribedUsers = BehaviorSubject.createDefault<List<NotificationItemSocialUser>>(emptyList())

    /** The subscribed users: the current list first, then the list after each change. */
    fun notificationSettings(): Observable<List<NotificationItemSocialUser>> = subscribedUsers.hide()

    /** The subscribed users as the push settings sync reads them ([notificationSettings]). */
    fun getSocialNotificationsStream(): Observable<List<NotificationItemSocialUser>> = notificationSettings()

    /** Ends every subscription (no player is signed in any more). */
    fun clear() {
        synchronized(subscribedUsers) {
            if (subscribedUsers.value.orEmpty().isNotEmpty()) subscribedUsers.onNext(emptyList())
        }
    }

    /** Subscribes to [user]'s notifications; a user already subscribed stays once in the list. */
    fun subscribe(user: NotificationItemSocialUser): Completable = Completable.fromAction {
        synchronized(subscribedUsers) {
            val current = subscribedUsers.value.orEmpty()
            if (current.none { it.userId == user.userId }) subscribedUsers.onNext(current + user)
        }
    }

    /** Ends the subscription of the item [id] of [type]; only social users are kept here. */
    fun unsubscribe(type: NotificationItemType, id: String): Completable = Completable.fromAction {
        if (type != NotificationItemType.SOCIAL_USER) return@fromAction
        synchronized(subscribedUsers) {
            val current = subscribedUsers.value.orEmpty()
            if (current.any { it.userId == id }) subscribedUsers.onNext(current.filter { it.userId != id })
        }
    }
}
