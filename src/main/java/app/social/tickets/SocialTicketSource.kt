package app.social.tickets

import app.ticket.mapping.TicketMapper
import belritor.FeedItem
import belritor.FeedWrapper
import belritor.TicketsWrapper
import com.norrivia.social.data.ReactionType
import com.norrivia.social.data.Tickets
import com.norrivia.social.data.rest.social.model.SocialReactionBody
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import result.TicketResult
import rest.social.RestApiManager
import schedulers.SchedulersProvider
import social.friends.state.SocialFriendWithState
import social.tickets.TicketsPublishManager
import timber.log.Timber

/**
 * The tickets a user has shared (SocialApi tickets?user_id=, their first page), for the profile's
 * ticket feed (social.feed.ui.UserFeedPresenter): [getViewState] gives the page with the authors of
 * its tickets, less those the player hid; the first subscription loads it. Each load and ticket
 * action (a reaction, hiding a ticket) reports its outcome in [feedResults]. One instance serves one
 * user's feed.
 */
class SocialTicketSource(
    val userId: String,
    private val restApiManager: RestApiManager,
    private val ticketsPublishManager: TicketsPublishManager,
) : core.mvp.BasePresenter() {

    private val page = BehaviorSubject.create<FeedWrapper>()
    private val results = PublishSubject.create<TicketResult<*>>().toSerialized()
    private var request: Disposable? = null

    /** The outcome of each load and ticket action: a failed one holds a [TicketResult.Failure]. */
    val feedResults: Observable<TicketResult<*>> = results.hide()

    /** The schedulers of the feed's work. */
    fun schedulers(): SchedulersProvider = SchedulersProvider

    /** The user's tickets page, without the tickets the player hid; loaded on the first subscription. */
    fun getViewState(): Observable<FeedWrapper> =
        Observable.combineLatest(page, ticketsPublishManager.publishStates) { wrapper, hidden ->
            wrapper.copy(tickets = wrapper.tickets.filter { it.ticket.ticketId !in hidden })
        }.doOnSubscribe { if (!page.hasValue() && request == null) load() }

    /** Loads the first page of the user's tickets again. */
    fun load() {
        request?.dispose()
        request = restApiManager.api()
            .flatMap { api -> api.getTickets(userId, null) }
            .subscribeOn(schedulers().io)
            .subscribe(
                { tickets -> page.onNext(toFeedWrapper(tickets)); results.onNext(TicketResult.success(tickets)) },
                { error -> Timber.e(error); results.onNext(TicketResult.failure<Tickets>(error)) },
            )
    }

    /**
     * Sets the player's reaction on [ticketId] to [newReaction]; the reaction he already has
     * ([currentReaction]) is taken off, so tapping it again removes it.
     */
    fun toggleReaction(ticketId: String, currentReaction: ReactionType?, newReaction: ReactionType) {
        val toSend = if (currentReaction == newReaction) null else newReaction
        val requests = listOfNotNull(
            currentReaction?.let { react(ticketId, it, remove = true) },
            toSend?.let { react(ticketId, it, remove = false) },
        )
        if (requests.isEmpty()) return
        disposables.add(
            Completable.merge(requests)
                .subscribeOn(schedulers().io)
                .subscribe(
                    { results.onNext(TicketResult.success(ticketId)) },
                    { error -> Timber.e(error); results.onNext(TicketResult.failure<String>(error)) },
                ),
        )
    }

    /** The ticket's option (hide the ticket): [ticketId] leaves the feeds. */
    fun handleTicketOption(ticketId: String) {
        disposables.add(
            ticketsPublishManager.hide(ticketId)
                .subscribeOn(schedulers().io)
                .subscribe({}, { error -> Timber.e(error); results.onNext(TicketResult.failure<String>(error)) }),
        )
    }

    override fun onDestroy() {
        request?.dispose()
        request = null
        super.onDestroy()
    }

    private fun react(ticketId: String, reaction: ReactionType, remove: Boolean): Completable {
        // The reaction goes as its enum ordinal, as the ticket feeds send it.
        val body = SocialReactionBody(ticketId, reaction.ordinal)
        return restApiManager.firstConfig().flatMapCompletable { api ->
            if (remove) api.removeTicketReaction(body) else api.reactToTicket(body)
        }
    }

    /** The page's tickets with their authors; a ticket whose author has no profile is left out. */
    private fun toFeedWrapper(tickets: Tickets): FeedWrapper {
        val users = tickets.users.associateBy { it.userId }
        val items = tickets.tickets.mapNotNull { ticket ->
            val author = users[ticket.userId] ?: return@mapNotNull null
            FeedItem(
                ticket = TicketMapper.mapApiTicket(ticket),
                friend = SocialFriendWithState(author, null),
                reactions = null,
                count = null,
                userReactions = null,
            )
        }
        return TicketsWrapper(items, null)
    }
}
