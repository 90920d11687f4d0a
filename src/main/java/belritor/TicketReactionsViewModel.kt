/*
 * Base presenter for a paged ticket feed with per-ticket reactions. loadTickets fetches a page
 * through the subclass's fetchTicketsPage, lets TicketsLoadHandler fetch counters and the user's
 * reactions and build FeedItem rows, then replaces or appends loadedTickets and stores the next
 * page key. loadInProgress and requestDisposable keep at most one page request alive.
 * updateReaction writes the change into the ticket cache before the REST calls run, and
 * ActionConsumer reverts it if they fail. The companion holds pure helpers for reaction counts,
 * hidden-ticket filtering and merging cached tickets into a wrapper.
 */
package belritor

import core.mvp.BasePresenter
import callbacks.UserFeedTarget
import disposables.addDisposable
import core.state.ViewState
import com.norrivia.social.data.Reaction
import com.norrivia.social.data.ReactionType
import com.norrivia.social.data.Tickets
import com.norrivia.social.data.TicketsCounters
import com.norrivia.social.data.UserTicketsReactions
import com.norrivia.social.data.rest.social.model.SocialReactionBody
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import logging.AppLogger
import offer.OfferProvider
import social.friends.state.SocialFriendWithState
import app.ticket.mapping.TicketMapper
import rest.social.RestApiManager
import social.room.RoomRestApiManager
import social.tickets.TicketsCacheManager
import social.tickets.TicketsPublishManager
import schedulers.SchedulersProvider
import Ud.NullableValue

abstract class TicketReactionsViewModel(
    val restApiManager: RestApiManager,
    val roomRestApiManager: RoomRestApiManager,
    val offerProvider: OfferProvider,
    val ticketsCacheManager: TicketsCacheManager,
    val ticketsPublishManager: TicketsPublishManager,
    val socialTicketMapper: TicketMapper
) : BasePresenter(), UserFeedTarget {
    /**
     * Set at the start of loadTickets and cleared on success, on failure (TicketsLoadHandler kind
     * 1), by reset and by onDestroy; ensureLoaded does nothing while it is true.
     */
    var loadInProgress = false
    var requestDisposable: Disposable? = null
    /**
     * The first page replaces this list; each later page is appended to it.
     */
    var loadedTickets: List<FeedItem>? = null
    /**
     * Holds the response's next page key, which TicketsLoadHandler turns into an empty string when
     * absent; it is null only before a load or after reset.
     */
    var nextPage: String? = null

    /**
     * Receives a ViewState wrapping the error whenever a page load fails.
     */
    val stakeChangeSubject: PublishSubject<ViewState> = PublishSubject.create()
    /**
     * applyReactionToCache falls back to this subject's current value when the cache lacks a
     * ticket.
     */
    val ticketsWrapperSubject: BehaviorSubject<TicketsWrapper> = BehaviorSubject.create()

    /**
     * A null pageId asks for the first page; loadTickets then replaces rather than appends.
     */
    abstract fun fetchTicketsPage(pageId: String?): Single<Tickets>

    /** The pending page request, under the name the ticket feed (BelriTorViewModel) uses. */
    var pageDisposable: Disposable?
        get() = requestDisposable
        set(value) {
            requestDisposable = value
        }

    /** Whether a page has been loaded for the current user (cleared when the user changes). */
    var pageLoaded = false

    /** The key of the next page to load ([nextPage], under the feed's name). */
    var nextPageKey: String?
        get() = nextPage
        set(value) {
            nextPage = value
        }

    /** The key of the last page loaded (null before the first). */
    var lastPageKey: String? = null

    /** The ticket selected in the feed (an empty value: none). */
    val ticketSelectionSubject: BehaviorSubject<NullableValue<FeedItem>> = BehaviorSubject.create()

    /** The schedulers of the feed's background work. */
    fun schedulers(): SchedulersProvider = SchedulersProvider

    /** The feed's view state: the loaded tickets by default; feeds build their own. */
    open fun getViewState(): Observable<*> = ticketsWrapperSubject.hide()

    /** [source] as the view binds it: delivered on the binding's scheduler, the latest state replayed to a new view. */
    fun <T : Any> bindSwitchLatest(source: Observable<T>): Observable<T> =
        source.observeOn(binding.scheduler).replay(1).refCount()

    /** The signed-in user is known: the tickets load unless a load has started or a page is in. */
    override fun loadForUser(user: Any) {
        // ensureLoaded also skips while a request is running, so repeated calls start at most one
        // load.
        if (!pageLoaded) {
            ensureLoaded()
        }
    }

    /** Loads the tickets again from the first page (the user changed or asked for fresh tickets). */
    fun refreshTickets() = reset()

    /**
     * Disposing stops the page callbacks from writing state, and clearing the flag lets a later
     * ensureLoaded start a new load.
     */
    override fun onDestroy() {
        super.onDestroy()
        requestDisposable?.dispose()
        loadInProgress = false
    }

    override fun onPause() {
        if (!pageLoaded) {
            ensureLoaded()
        }
    }

    fun sendReactionRequest(ticketId: String, reactionType: ReactionType): Completable {
        // The reaction goes over the wire as its enum ordinal, so the order of the ReactionType
        // constants decides what the server receives.
        val reactionBody = SocialReactionBody(ticketId, reactionType.ordinal)
        // Nothing is sent until the returned Completable is subscribed.
        return restApiManager.firstConfig().flatMapCompletable { api -> api.reactToTicket(reactionBody) }
    }

    fun removeReactionRequest(ticketId: String, reactionType: ReactionType): Completable {
        val reactionBody = SocialReactionBody(ticketId, reactionType.ordinal)
        return restApiManager.firstConfig().flatMapCompletable { api -> api.removeTicketReaction(reactionBody) }
    }

    /**
     * Each API ticket is mapped by TicketMapper.mapApiTicket and joined by ticket id with its
     * counters and the user's reactions, and by userId with its author; null inputs or no match
     * leave those fields null. Output order follows tickets.tickets.
     */
    fun mapTicketsToWrappers(tickets: Tickets, counters: TicketsCounters?, reactions: UserTicketsReactions?): ArrayList<FeedItem> {
        val wrappers = ArrayList<FeedItem>()
        tickets.tickets.forEach { originalTicket ->
            val h = TicketMapper.mapApiTicket(originalTicket)
            val socialTicketId: String = h.ticketId
            // find takes the first matching entry, so later duplicates for the same ticket are
            // ignored.
            val ticketCount = counters?.tickets?.find { it.ticketId == socialTicketId }
            val userReaction = reactions?.userReactions?.find { it.ticketId == socialTicketId }
            wrappers.add(
                FeedItem(
                    h,
                    tickets.users.find { it.userId == h.userId }?.let { user -> SocialFriendWithState(user = user, state = null) },
                    ticketCount?.reactions,
                    null,
                    userReaction?.reactions
                )
            )
        }
        return wrappers
    }

    /**
     * Always loads the first page; paging on uses loadTickets with nextPage.
     */
    fun ensureLoaded() {
        if (!loadInProgress) {
            loadTickets(null)
        }
    }

    fun reset() {
        // Disposing before clearing keeps a late response of the old request from writing into the
        // cleared state.
        requestDisposable?.dispose()
        loadInProgress = false
        nextPage = null
        loadedTickets = null

        ensureLoaded()
    }


    /**
     * Runs on the background scheduler; errors are only logged, and the subscription is kept in
     * disposables so the presenter can release it.
     */
    fun hideTicket(ticketId: String) {
        val disposable = ticketsPublishManager.hide(ticketId)
            .subscribeOn(schedulers().background)
            .doOnError { AppLogger.tree.error(it) }
            .subscribe()
        disposables.addDisposable(disposable)
    }

    @Suppress("UNCHECKED_CAST")
    fun loadTickets(pageId: String?) {
        loadInProgress = true
        // Disposing the previous request drops its callbacks, so only the newest page request can
        // update state.
        requestDisposable?.dispose()
        // TicketsLoadHandler kind 0 turns the page into rows plus next key; kind 1 handles errors
        // by posting to stakeChangeSubject and clearing loadInProgress, leaving pageLoaded
        // unchanged.
        requestDisposable = fetchTicketsPage(pageId)
            .flatMap(TicketsLoadHandler(this, 0) as Function<Tickets, SingleSource<Pair<List<FeedItem>, String>>>)
            .subscribe(
                { (wrappers, nextPageId) ->
                    loadedTickets = if (pageId == null) wrappers else loadedTickets.orEmpty() + wrappers
                    nextPage = nextPageId
                    loadInProgress = false
                    pageLoaded = true
                },
                TicketsLoadHandler(this, 1)
            )
    }

    @Suppress("UNCHECKED_CAST")
    fun Observable<FeedWrapper>.switchMapToOfferEvents(): Observable<Any> =
        switchMap(TicketsLoadHandler(this@TicketReactionsViewModel, 1) as Function<FeedWrapper, ObservableSource<Any>>)

    fun updateReaction(ticketId: String, currentReactionType: ReactionType?, clickedReactionType: ReactionType) {
        // Clicking the current reaction clears it: current LIKE, clicked LIKE gives null and only
        // a removal; current LIKE, clicked POOP gives POOP.
        val newReaction = if (currentReactionType == clickedReactionType) null else clickedReactionType
        val reactionRequest: Completable? = when {
            // mergeArray subscribes to both calls at once, so removal and send carry no ordering
            // between them; either failing fails the whole request.
            newReaction != null && currentReactionType != null -> Completable.mergeArray(
                removeReactionRequest(ticketId, currentReactionType),
                sendReactionRequest(ticketId, newReaction)
            )
            newReaction != null -> sendReactionRequest(ticketId, newReaction)
            currentReactionType != null -> removeReactionRequest(ticketId, currentReactionType)
            else -> null
        }
        // The cache is changed before the request runs so the view updates at once; a failure
        // reaches ActionConsumer kind 0, which applies the reverse change.
        reactionRequest?.let { request ->
            applyReactionToCache(ticketId, newReaction, currentReactionType)
            val disposable = request
                .observeOn(schedulers().background)
                .subscribeOn(schedulers().background)
                .subscribe({}, ActionConsumer(this, ticketId, currentReactionType, newReaction, 0))
            disposables.addDisposable(disposable)
        }
    }

    /**
     * Looks in the ticket cache first, then in the current wrapper; if neither has the ticket
     * nothing happens. The same adjustment is applied to the totals and to the user's own
     * reactions, missing lists replaced by defaultReactions, and the result is saved to the local
     * cache without clearing it.
     */
    fun applyReactionToCache(ticketId: String, newReaction: ReactionType?, currentReactionType: ReactionType?) {
        ((ticketsCacheManager.cache.get(ticketId)) ?: (ticketsWrapperSubject.value?.tickets?.find { it.ticket.ticketId == ticketId }))?.let { ticketWrapper: FeedItem ->
            val counters = ticketWrapper.reactions ?: defaultReactions()
            val userReactions = ticketWrapper.userReactions ?: defaultReactions()
            ticketsCacheManager.put(
                ticketWrapper.copy(
                    reactions = adjustReactionCounts(counters, newReaction, currentReactionType),
                    userReactions = adjustReactionCounts(userReactions, newReaction, currentReactionType)
                ),
                clearCache = false,
                saveToLocalCache = true
            )
        }
    }

    companion object {
        /** The rows of the feed: the tickets of [items] (what the view state combined), in order. */
        fun buildTicketItems(wrapper: TicketsWrapper, items: List<*>): List<Any> = items.filterNotNull()

        // Increments the count of the new reaction and decrements the old one, never below zero
        fun adjustReactionCounts(reactions: List<Reaction>, new: ReactionType?, old: ReactionType?): List<Reaction> {
            // With nothing to change the same list instance is returned; otherwise a copy is
            // edited and the input list is left as is.
            if (new == null && old == null) return reactions
            return reactions.toMutableList().apply {
                // A type with no entry in the list is not added. Example: [LIKE 3, POOP 0] with
                // new LIKE and old POOP gives [LIKE 4, POOP 0], as decrements stop at zero.
                if (new != null) indexOfFirst { it.reaction == new }.takeIf { it != -1 }?.let { ind ->
                    this[ind] = this[ind].let { Reaction(reaction = it.reaction, count = it.count + 1) }
                }
                if (old != null) indexOfFirst { it.reaction == old }.takeIf { it != -1 }?.let { ind ->
                    this[ind] = this[ind].let { Reaction(reaction = it.reaction, count = if (it.count > 0) it.count - 1 else 0) }
                }
            }
        }

        /**
         * A new mutable list on each call, one entry per listed type, with counts left to
         * Reaction's defaults.
         */
        fun defaultReactions() = arrayListOf(
            Reaction(reaction = ReactionType.REACTIONTYPE_LIKE),
            Reaction(reaction = ReactionType.REACTIONTYPE_DISLIKE),
            Reaction(reaction = ReactionType.REACTIONTYPE_POOP),
            Reaction(reaction = ReactionType.REACTIONTYPE_DART)
        )

        /**
         * Keeps the tickets whose id is not in hiddenTicketsIds, in their original order.
         */
        fun filterHiddenTickets(ticketsWrapper: TicketsWrapper, hiddenTicketsIds: List<String>): ArrayList<FeedItem> {
            return ArrayList<FeedItem>().apply {
                ticketsWrapper.tickets.forEach { ticket ->
                    if (hiddenTicketsIds.none { it == ticket.ticket.ticketId }) {
                        add(ticket)
                    }
                }
            }
        }

        /**
         * For each ticket found in the cache by id, its ticket, reactions and userReactions come
         * from the cached item while its other fields stay; the wrapper is returned as a copy with
         * the new list.
         */
        fun applyCachedTickets(ticketsWrapper: TicketsWrapper, ticketsCache: Map<String, FeedItem>): TicketsWrapper {
            return ArrayList<FeedItem>().apply {
                ticketsWrapper.tickets.forEach { ticket ->
                    val newTicket = ticketsCache[ticket.ticket.ticketId]?.let { cachedTicket ->
                        ticket.copy(ticket = cachedTicket.ticket, reactions = cachedTicket.reactions, userReactions = cachedTicket.userReactions)
                    } ?: ticket
                    add(newTicket)
                }
            }.let { ticketsWrapper.copy(tickets = it) }
        }
    }
}
