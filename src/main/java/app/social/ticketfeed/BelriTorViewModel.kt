/*
 * Drives the ticket feed. getViewState merges the ticket list, friends, publish states, deleted
 * tickets and cached tickets into one view state. onPause subscribes to user and published-ticket
 * streams whose SocialFeedHandler callbacks rewrite the shared ticketsWrapperSubject and
 * currentUser. On the user stream, the reset step runs before currentUser is replaced, so it
 * compares the old user id with the new one.
 */
package app.social.ticketfeed

import jalvedor.JalvedorTicketDeleteProvider
import com.norrivia.offer.data.remote.sse.RequestFunction
import com.norrivia.social.data.Ticket
import com.norrivia.social.data.User
import combiners.ViewStateCombiner
import io.reactivex.rxjava3.schedulers.Schedulers
import friends.FriendsInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.A_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach
import io.reactivex.rxjava3.internal.operators.observable.V_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged
import io.reactivex.rxjava3.internal.operators.single.j_2
import logging.ErrorLogger
import app.ticket.mapping.TicketMapper as SocialTicketMapper
import offer.OfferProvider
import social.room.RoomRestApiManager
import disposables.addDisposable
import rest.social.SocialRestApiManager
import social.tickets.TicketsCacheManager
import social.tickets.TicketsPublishManager
import ticketdelete.SuperbetTicketDeleteProvider
import com.norrivia.social.data.Tickets
import belritor.TicketReactionsViewModel
import social.user.SocialUserViewModel as UserInteractor

class BelriTorViewModel(
    val userInteractor: UserInteractor,
    val friendsInteractor: FriendsInteractor,
    val norriviaTicketDeleteProvider: SuperbetTicketDeleteProvider,
    ticketsPublishManager: TicketsPublishManager,
    restApiManager: SocialRestApiManager,
    roomRestApiManager: RoomRestApiManager,
    offerProvider: OfferProvider,
    ticketsCacheManager: TicketsCacheManager,
    socialTicketMapper: SocialTicketMapper,
) : TicketReactionsViewModel(
    restApiManager,
    roomRestApiManager,
    offerProvider,
    ticketsCacheManager,
    ticketsPublishManager,
    socialTicketMapper
) {

    /**
     * Written by SocialFeedHandler type 1; read by the type 0 reset to detect a user change, by
     * fetchMyTickets, and when inserting a published ticket, which is skipped while this is null.
     */
    var currentUser: User? = null
    var hasLoaded = false
    /**
     * Subtracted from SystemClock.elapsedRealtime by SocialFeedHandler type 1, so it must hold
     * that clock's milliseconds; null lets the next notifications request through.
     */
    var lastRefreshTime: Long? = null

    override fun getViewState(): Observable<*> {
        // combineLatest emits nothing until all five sources have emitted once; cached tickets are
        // moved to the io scheduler first.
        val combined = Observable.combineLatest(
            ticketsWrapperSubject,
            friendsInteractor.observeFriends(),
            ticketsPublishManager.publishStates,
            (norriviaTicketDeleteProvider as JalvedorTicketDeleteProvider).deleteManager.observeDeletedTickets(),
            ticketsCacheManager.cachedTickets.observeOn(Schedulers.io()),
            ViewStateCombiner(3, this)
        )
        // SocialFeedHandler type 0 turns a Triplet of wrapper, friends and items into a
        // TicketsViewState.
        val mapped = V_2(combined, SocialFeedHandler(this, 0), 1)
        return bindSwitchLatest(mapped)
    }

    override fun onDestroy() {
        hasLoaded = false
        super.onDestroy()
    }

    override fun onPause() {
        // Only states passing loggedInFilter (non-null user) reach handler type 3, whose
        // handleUserState branch dereferences the user with !!.
        disposables.addDisposable(A_2(userInteractor.observeUser().observeOn(binding.scheduler), SocialPostFilter.loggedInFilter, 2).subscribeOn(binding.scheduler).subscribe(SocialFeedHandler(this, 3), ErrorLogger(uU.c_2.a, 11), Functions.EMPTY_ACTION))
        // userIdComparatorAlt compares session tokens, so only a token change passes; the doOnEach
        // handler (type 0) resets paging while currentUser still holds the old user, then the
        // subscriber (type 1) stores the new user and refreshes.
        disposables.addDisposable(A_2(ObservableDoOnEach(ObservableDistinctUntilChanged(userInteractor.observeUser().observeOn(binding.scheduler), Functions.identity(), UserIdComparator.userIdComparatorAlt), SocialFeedHandler(this, 0), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION), SocialPostFilter.userNotNullFilter, 2).subscribeOn(binding.scheduler).subscribe(SocialFeedHandler(this, 1), ErrorLogger(uU.c_2.a, 9), Functions.EMPTY_ACTION))
        // Each published ticket goes to handler type 2, which moves it to the top of the loaded
        // list.
        disposables.addDisposable(ticketsPublishManager.publishedTickets.observeOn(binding.scheduler).subscribeOn(binding.scheduler).subscribe(SocialFeedHandler(this, 2), ErrorLogger(uU.c_2.a, 10), Functions.EMPTY_ACTION))
    }

    /**
     * The tickets the feed's current social user ([currentUser]) has published (their first page);
     * none while the feed knows no user.
     */
    fun fetchMyTickets(): Single<List<Ticket>> {
        // The elvis return covers both a missing user and a user without an id.
        val userId = currentUser?.userId ?: return Single.just(emptyList())
        return restApiManager.api()
            .flatMap { api -> Single.wrap(api.getTickets(userId, null)) }
            .map { page -> page.tickets }
    }

    /**
     * If the result is not a Tickets, the cast fails the Single with ClassCastException.
     */
    public override fun fetchTicketsPage(str: String?): Single<Tickets> {
        return j_2(restApiManager.api(), RequestFunction(str, 8), 0).map { it as Tickets }
    }
}
