package app.jalvedor

import app.badges.InboxBadgeProvider
import app.extensions.shareWithTimeout
import app.social.ticketfeed.BelriTorViewModel
import app.home.HomeInboxProvider
import app.inbox.UserInboxInteractor
import app.social.providers.SocialInboxProvider
import app.sport.social.SportInboxProvider
import social.user.SocialUserViewModel
import com.norrivia.social.data.data.inbox.InboxChatsSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.PublishSubject
import socialproviders.MessagesCountProvider
import socialproviders.UnreadCounts

/**
 * Combines user inbox events, the chats stream (restarted on every refresh event)
 * and the tickets of the current user (reloaded on every user state change)
 * into a single shared inbox stream.
 */
internal class InboxStateCoordinator(
    userInboxInteractor: UserInboxInteractor,
    socialChatsRepository: InboxChatsSource,
    feedInteractor: BelriTorViewModel,
    socialUserInteractor: SocialUserViewModel,
) : SocialInboxProvider, SportInboxProvider, InboxBadgeProvider, HomeInboxProvider, MessagesCountProvider {

    /**
     * Only login and logout pass this point, so the ticket fetch below reruns on those changes and
     * not on other user updates.
     */
    private val userStateStream = socialUserInteractor
        .observeUser()
        .map { it.isLoggedIn }
        .distinctUntilChanged()
        .shareWithTimeout(1000L)

    private val refreshSubject = PublishSubject.create<Unit>()

    /**
     * startWithItem subscribes to chats at once without waiting for a refresh. A failing chats or
     * tickets source is replaced by 0 and stops updating; inbox event errors are not caught.
     */
    private val inboxStateStream = Observables
        .combineLatest(
            userInboxInteractor.inboxEvents,
            refreshSubject
                .startWithItem(Unit)
                .flatMap { socialChatsRepository.observeChats() }
                .onErrorReturnItem(0),
            userStateStream
                .switchMapSingle { feedInteractor.fetchMyTickets() }
                .map { tickets -> tickets.size }
                .onErrorReturnItem(0),
        )
        .shareWithTimeout(1000L)

    /**
     * The three counts of the inbox state apart, as the account hub shows them: unread inbox events
     * (as notifications), unread chats and the player's tickets; emits once all three have emitted.
     */
    override val unreadCountStream: Observable<UnreadCounts> = inboxStateStream
        .map { (inboxEvents, chatsCount, ticketsCount) -> UnreadCounts(inboxEvents.unreadCount, chatsCount, ticketsCount) }

    /** Reads the chats count again: the chats stream restarts (the other two sources keep their values). */
    override fun refresh() = refreshSubject.onNext(Unit)

    /**
     * The badge is unread events plus chats plus tickets, e.g. 2 + 1 + 3 = 6; 0 comes first,
     * before all three sources have emitted.
     */
    override fun observeInboxState(): Observable<Int> =
        inboxStateStream
            .map { (inboxEvents, chatsCount, ticketsCount) -> inboxEvents.unreadCount + chatsCount + ticketsCount }
            .startWithItem(0)

    /** The inbox badge count, as [observeInboxState] gives it (0 first); the sports tab pager reads it. */
    fun inboxState(): Observable<Int> = observeInboxState()
}
