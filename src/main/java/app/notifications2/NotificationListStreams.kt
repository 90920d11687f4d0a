package app.notifications2

import app.feature.dispatch.SocialFriendsViewModel
import belritor.FeedItem
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import com.norrivia.social.data.NotificationType
import notifications.NotificationListDataWrapper
import notifications.NotificationListInputModel
import social.SocialFeatureConfig

/**
 * The tickets that the list's notifications attach (a winning friend's ticket), by ticket id: the
 * loaded tickets of [SocialFriendsViewModel.fetchUsersByLinks], each time one arrives or fails.
 */
val SocialFriendsViewModel.attachedTicketsObservable: Observable<HashMap<String, FeedItem>>
    get() = wrappersSubject

/**
 * The list's loaded state (the notifications with their users and attached tickets) each time it
 * changes. The notifications' users are followed too (NotificationListHandler's user step), so the
 * rows get their names.
 */
fun NotificationListPresenter.loadNotifications(): Observable<NotificationListDataWrapper> {
    disposables.add(stateSubject.subscribe(NotificationListHandler(this, 5)))
    @Suppress("UNCHECKED_CAST")
    return (requireSubject() as Observable<Any>).ofType(NotificationListDataWrapper::class.java)
}

/** The notification type whose notifications the list shows (NOTIFICATIONTYPE_UNKNOWN: all). */
val NotificationListPresenter.notifications: Observable<NotificationType>
    get() = Observable.just(argsData.initialTabType)

/**
 * Notes that the player opened his notification list now and gives the list's title (the app bar's).
 */
fun NotificationListPresenter.updateDataLastOpenDate(): CharSequence {
    lastOpenDates[argsData.userId] = System.currentTimeMillis()
    return NOTIFICATIONS_TITLE
}

/** When each player last opened his notification list (epoch ms), by social user id. */
val lastOpenDates: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()

private const val NOTIFICATIONS_TITLE = "Notifications"

/**
 * The list's input for [wrapper] of the list of [type] with [config]: one input while there are
 * notifications to show, none while there are none.
 */
fun NotificationListUiMapper.mergeNotificationsList(
    wrapper: NotificationListDataWrapper,
    type: NotificationType,
    config: SocialFeatureConfig,
): List<NotificationListInputModel> =
    if (wrapper.notifications.notifications.isEmpty()) {
        emptyList()
    } else {
        listOf(NotificationListInputModel(wrapper, config, type, false))
    }

/** The list's rows for [inputs]. */
fun NotificationListUiMapper.toUi(inputs: List<NotificationListInputModel>): List<Any> = inputs.flatMap { toItems(it) }
