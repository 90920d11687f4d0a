/*
 * Step callbacks for the presenter's notification page loads, one instance per step. As a
 * Function, every instance applies filterNotifications, whatever its pipelineId. As a Consumer,
 * ids 2 and 4 log the error and clear the loading flag, and other ids handle a Notifications
 * response. Id 1 merges a page and keeps chaining page loads until at least 10 notifications are
 * counted, id 3 merges one page, and id 0 fetches the users linked from winning-friend-ticket
 * notifications.
 */
package app.notifications2

import app.feature.dispatch.SocialFriendsViewModel
import com.norrivia.social.data.NotificationType
import com.norrivia.social.data.Notifications
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import event.model.GcmUtils
import logging.Logger

/**
 * Shared callback of the notification list streams; [pipelineId] selects which step it performs.
 */
class NotificationListHandler(
    private val owner: NotificationListPresenter,
    private val pipelineId: Int,
) : Consumer<Any>, Function<Any, Any> {

    override fun apply(rawData: Any): Any {
        return NotificationListPresenter.filterNotifications(owner, rawData as Notifications)
    }

    override fun accept(data: Any) {
        when (pipelineId) {
            // An error that reaches a success id, or a response that reaches ids 2 and 4, throws
            // ClassCastException.
            2, 4 -> handleError(data as Throwable)
            else -> processResponse(data as Notifications)
        }
    }

    fun processResponse(response: Notifications) {
        when (pipelineId) {
            0 -> {
                val types = arrayOf(NotificationType.NOTIFICATIONTYPE_WINNING_FRIEND_TICKET)
                val filtered = response.notifications.filter { it.type in types }
                // Every matching notification gets its own fetch, so N matches start N
                // fetchUsersByLinks calls.
                val links = filtered.map { GcmUtils.extractLinks(it.args) }
                links.forEach { owner.fetchUsersByLinks(it) }
            }
            1 -> {
                NotificationListPresenter.mergeNotifications(owner, response)
                owner.stateSubjectCount += response.notifications.size

                // Example: a first page of 4 makes the count 4, and a next page is loaded; a
                // second page of 7 makes it 11, so loading stops. The flag also clears when the
                // back end gives no next page.
                if (response.nextPage != null && owner.stateSubjectCount < 10) {
                    // Reuses this instance as both the filter and the success step, so the chain
                    // repeats with a new handler of id 2 for errors.
                    owner.loadPage(response.nextPage).map(this).subscribe(this, NotificationListHandler(owner, 2))
                } else {
                    owner.loadingSubject.onNext(false)
                }
            }
            3 -> {
                NotificationListPresenter.mergeNotifications(owner, response)
                owner.loadingSubject.onNext(false)
            }
            else -> owner.mergeUsers(response.users)
        }
    }

    fun handleError(throwable: Throwable) {
        Logger.logger.d(throwable)
        val friendsPresenter: SocialFriendsViewModel = owner
        // Clearing the flag after a failure lets loadContent and hasMoreUsers start a new load.
        friendsPresenter.loadingSubject.onNext(false)
    }
}
