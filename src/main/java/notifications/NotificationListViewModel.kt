package notifications

import com.norrivia.social.data.Notifications
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.Subject
import rest.social.RestApiManager

/** The notification bucket a list shows: the bucket's id and its notification type's number. */
data class NotificationBucketArgs(val bucketId: String, val type: Int)

/**
 * A notification list's logic as its page loading (app/lambdas, mode 24) uses it: the social
 * back end ([remoteSource]), the bucket it lists ([args]), its loading flag, and the steps a
 * loaded page goes through ([onPageLoaded] first, then [onPageShown]).
 */
interface NotificationListViewModel {
    val remoteSource: RestApiManager
    val args: NotificationBucketArgs
    val loading: Subject<Boolean>

    /** The loaded page as the list keeps it; by default unchanged. */
    fun onPageLoaded(page: Notifications): Single<Notifications> = Single.just(page)

    /** After a page is kept: the loading flag is cleared and the page goes on. */
    fun onPageShown(page: Notifications): Single<Notifications> {
        loading.onNext(false)
        return Single.just(page)
    }
}
