package roomfeed

import app.app.social.rooms3.model.RoomTicketsInput
import app.rooms.RoomsInteractor
import app.rooms.RoomsState
import app.social.rooms.RoomsApi
import app.social.rooms3.SocialRoomTicketsMapper
import app.social.rx.ChatSchedulers
import app.social.ticket.AdapterItem
import app.ticket.mapping.TicketMapper
import belritor.FeedItem
import belritor.TicketsWrapper
import com.norrivia.social.data.ReactionType
import com.norrivia.social.data.Tickets
import com.norrivia.social.data.rest.social.model.SocialReactionBody
import com.norrivia.social.feature.app.rooms.tickets.models.SocialRoomTicketState
import com.norrivia.social.feature.app.rooms.tickets.models.SocialRoomTicketsFilter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.rx3.rxSingle
import rest.social.RestApiManager
import social.ConfigProvider
import social.feed.SocialUserMapper
import social.friends.state.SocialFriendWithState
import timber.log.Timber

/**
 * The tickets of one betting room (RoomsApi rooms/tickets), for its tickets page
 * (SocialRoomTicketsPresenter): [loadTickets] loads the first page for the room and filter of a
 * state (the room's default filter while none is picked), [observeTicketItems] gives the list rows
 * of the last page loaded (mapped with the room and the social config), and the ticket actions
 * (reactions) report their outcome in [ticketActionResults]. One instance serves one room's page.
 */
class SocialRoomFeedInteractor(
    private val roomsApi: RoomsApi,
    private val roomsInteractor: RoomsInteractor,
    private val configProvider: ConfigProvider,
    private val userMapper: SocialUserMapper,
    private val restApiManager: RestApiManager,
) {

    /** The schedulers of the feed: the list binds on the main thread, the work runs on io. */
    val schedulerProvider = ChatSchedulers(AndroidSchedulers.mainThread(), Schedulers.io())

    private val results = PublishSubject.create<TicketActionResult>()

    /** The outcome of each ticket action (a reaction); a failed one has [TicketActionResult.isError]. */
    val ticketActionResults: Observable<TicketActionResult> = results.hide()

    private val pages = BehaviorSubject.create<RoomTicketsPage>()
    private var request: Disposable? = null
    private val disposables = CompositeDisposable()

    /**
     * Loads the first page of tickets of [state]'s room with its picked filter (the room's default
     * filter, else "all", while none is picked). A new call drops the page that an earlier one is
     * still loading; a failure leaves the last page shown and is logged.
     */
    fun loadTickets(state: SocialRoomTicketState) {
        request?.dispose()
        request = roomsInteractor.observeRooms().firstOrError()
            .map { rooms -> state.selectedFilter?.type ?: defaultFilterOf(rooms, state.roomId) }
            .flatMap { filter -> rxSingle { roomsApi.getRoomTickets(state.roomId, filter, null) } }
            .subscribeOn(schedulerProvider.backgroundScheduler)
            .subscribe(
                { tickets -> pages.onNext(RoomTicketsPage(state, toFeedWrapper(tickets))) },
                { error -> Timber.e(error) },
            )
    }

    /**
     * The rows of the room's tickets list: each page loaded, mapped by [mapper] with the room (its
     * filters make the header) and the social config; again when the rooms or the config change.
     */
    fun observeTicketItems(mapper: SocialRoomTicketsMapper): Observable<List<AdapterItem>> =
        Observable.combineLatest(
            pages,
            roomsInteractor.observeRooms(),
            configProvider.observeConfig(),
        ) { page, rooms, config ->
            userMapper.imageUrlResolver = config
            val room = rooms.state.firstOrNull { it.roomId == page.state.roomId }?.room
            val filter = page.state.selectedFilter
                ?: SocialRoomTicketsFilter("", defaultFilterOf(rooms, page.state.roomId))
            val input = RoomTicketsInput(room, filter, page.wrapper, config)
            mapper.createItems(mapper.map(input)).toList()
        }.subscribeOn(schedulerProvider.backgroundScheduler)

    /**
     * Sets the user's reaction on [ticketId] to [newReaction]; tapping the reaction the user already
     * has ([currentReaction]) takes it off. The outcome goes to [ticketActionResults].
     */
    fun updateReaction(ticketId: String, currentReaction: ReactionType?, newReaction: ReactionType) {
        val toSend = if (currentReaction == newReaction) null else newReaction
        val requests = listOfNotNull(
            currentReaction?.let { old -> react(ticketId, old, remove = true) },
            toSend?.let { reaction -> react(ticketId, reaction, remove = false) },
        )
        if (requests.isEmpty()) return
        disposables.add(
            Completable.merge(requests)
                .subscribeOn(schedulerProvider.backgroundScheduler)
                .subscribe(
                    { results.onNext(TicketActionResult(ticketId, null)) },
                    { error -> Timber.e(error); results.onNext(TicketActionResult(ticketId, error)) },
                ),
        )
    }

    private fun react(ticketId: String, reaction: ReactionType, remove: Boolean): Completable {
        // The reaction goes as its enum ordinal, as the ticket feeds send it.
        val body = SocialReactionBody(ticketId, reaction.ordinal)
        return restApiManager.firstConfig().flatMapCompletable { api ->
            if (remove) api.removeTicketReaction(body) else api.reactToTicket(body)
        }
    }

    private fun defaultFilterOf(rooms: RoomsState, roomId: String): String =
        rooms.state.firstOrNull { it.roomId == roomId }?.room?.defaultFilter?.takeIf { it.isNotEmpty() }
            ?: DEFAULT_FILTER

    /** The page's tickets with their authors; a ticket whose author has no profile is left out. */
    private fun toFeedWrapper(tickets: Tickets): TicketsWrapper {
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

    private companion object {
        const val DEFAULT_FILTER = "all"
    }
}

/** One page of a room's tickets and the state ([state]: room and filter) it was loaded for. */
data class RoomTicketsPage(val state: SocialRoomTicketState, val wrapper: TicketsWrapper)

/** The outcome of a ticket action on [ticketId]: [error] when it failed. */
data class TicketActionResult(val ticketId: String, val error: Throwable?) {
    val isError: Boolean get() = error != null
}
