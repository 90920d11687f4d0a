/*
 * Base presenter that holds the friends list, a loading flag and a per-user FeedItem map, each
 * published through a BehaviorSubject. Subclasses supply loading and observation. onPause runs
 * loadContent and then observeUsers. fetchUsersByLinks starts a ticket load whose callbacks update
 * the shared map.
 */
package app.feature.dispatch

import app.feature.dispatch.TicketLinkIds as LinkUtils
import com.norrivia.social.data.User
import com.norrivia.social.data.Users
import core.mvp.BasePresenter
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.HashMap
import app.social.friends.FriendsViewModel
import belritor.FeedItem
import tickets.TicketsManager
import analytics.AnalyticsLogger
import disposables.addDisposable
import app.feature.dispatch.joinedIdsOrNull as emptyToNull

abstract class SocialFriendsViewModel constructor(
  val analyticsLogger: AnalyticsLogger,
  val socialFriendsInteractor: FriendsViewModel,
  val ticketsManager: TicketsManager
) : BasePresenter() {

    var pageCount: Int = 0

    val usersSubject: BehaviorSubject<Users>

    val loadingSubject: BehaviorSubject<Boolean>

    /**
     * Keyed by user id. SocialUserCacheConsumer mutates this map in place.
     */
    val wrappers: HashMap<String, FeedItem>

    val wrappersSubject: BehaviorSubject<HashMap<String, FeedItem>>

    init {
        this.usersSubject = BehaviorSubject.createDefault(Users())
        this.loadingSubject = BehaviorSubject.createDefault(false)
        this.wrappers = HashMap()
        val pairs = this.wrappers
        // The subject holds this same map instance, not a copy, so every emission hands observers
        // the one mutable map.
        this.wrappersSubject = BehaviorSubject.createDefault(pairs)
        this.subject = BehaviorSubject.create()
    }

    abstract fun loadContent()

    override fun onDestroy() {
        super.onDestroy()
        // Clears the loading flag so observers do not stay in a loading state.
        loadingSubject.onNext(false)
    }

    override fun onPause() {
        this.loadContent()
        this.observeUsers()
    }

    /**
     * Each link is parsed first. When joinedIdsOrNull returns null, no load starts.
     */
    fun fetchUsersByLinks(links: List<String>) {
        val collection = links.map { LinkUtils.parse(it) }

        val userId = emptyToNull(collection)
        if (userId != null) {
            // Success goes to consumer type 0, which stores the item, and errors go to type 1,
            // which drops it, both keyed by the same userId.
            val disposable = this.ticketsManager.load(userId).subscribe(
                SocialUserCacheConsumer(this, userId, 0),
                SocialUserCacheConsumer(this, userId, 1)
            )
            addDisposable(this.disposables, disposable)
        }
    }

    /**
     * distinctBy keeps the first occurrence, so an existing user wins over an incoming one with
     * the same id. For example, existing [A(1)] plus new [A'(1), B(2)] gives [A, B] before
     * sorting.
     */
    fun mergeUsers(newUsers: List<User>) {
        val users = usersSubject.value?.users ?: emptyList()

        // Existing users first, duplicates by user id dropped, then sorted.
        val merged = (users + newUsers)
            .distinctBy { it.userId }
            .sortedWith(UserIdComparator())
        usersSubject.onNext(Users(merged))
    }

    abstract fun hasMoreUsers(): Boolean

    abstract fun observeUsers()
}
