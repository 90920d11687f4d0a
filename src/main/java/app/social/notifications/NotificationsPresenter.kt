package app.social.notifications

import app.dispatch3.DispatchingHandler
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.social.data.Bucket
import com.norrivia.social.data.Buckets
import com.norrivia.social.feature.app.notifications.profile.data.SocialNotificationsInteractor.NotificationsSectionType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import logging.Logger
import rest.social.RestApiManager

/**
 * The social notifications list: it loads the sections (pinned, new, seen) page by page from the
 * social API ([subscribeSection]); each loaded page reaches DispatchingHandler kind 21, which
 * merges it into its section ([mergeBuckets]) and decides what to load next, until [count]
 * reaches ten items or the sections run out. [loadingSubject] tells whether a load is running and
 * [sectionsSubject] emits the sections after every merge.
 */
class NotificationsPresenter(
    val restManager: RestApiManager,
) : BasePresenter<Any>() {

    /** Set once the new section has been loaded: the list then holds unseen notifications. */
    var seenOnly: Boolean = false

    /** Set once the seen section has been loaded. */
    var loadedOnce: Boolean = false

    /** The number of notifications loaded so far, over all sections and pages. */
    var count: Int = 0

    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** Each section with the notifications loaded for it, in the order they are shown. */
    val sections: List<Pair<NotificationsSectionType, MutableList<Bucket>>> =
        NotificationsSectionType.entries.map { it to mutableListOf() }

    val sectionsSubject: BehaviorSubject<List<Pair<NotificationsSectionType, List<Bucket>>>> =
        BehaviorSubject.createDefault(sections.map { it.first to it.second.toList() })

    /** Starts loading from the first section. */
    fun load() {
        count = 0
        sections.forEach { it.second.clear() }
        subscribeSection(NotificationsSectionType.PINNED, null)
    }

    /** Appends the page [buckets] to [section] and publishes the sections. */
    fun mergeBuckets(buckets: Buckets, section: MutableList<Bucket>) {
        section.addAll(buckets.buckets)
        sectionsSubject.onNext(sections.map { it.first to it.second.toList() })
    }

    /** Loads the page [nextPage] (null: the first) of the section [type]. */
    fun subscribeSection(type: NotificationsSectionType, nextPage: String?) {
        loadingSubject.onNext(true)
        val request: Single<Buckets> = restManager.firstConfig().flatMap { api ->
            when (type) {
                NotificationsSectionType.PINNED -> api.getPinnedNotifications(nextPage)
                NotificationsSectionType.NEW -> api.getNewNotifications(nextPage)
                NotificationsSectionType.SEEN -> api.getSeenNotifications(nextPage)
            }
        }
        compositeDisposable += request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DispatchingHandler(type, 21, this)) { error ->
                // A failed page ends the loading; what was loaded stays.
                Logger.logger.d(error)
                loadingSubject.onNext(false)
            }
    }
}
