package social.tickets

import belritor.FeedItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

/**
 * The social tickets known to the app, by ticket id: every ticket that a feed page loaded
 * ([cache]), for the screens that show a single ticket (a chat's attached ticket, a ticket's
 * comments), and the tickets changed locally since they were loaded (a reaction given or taken
 * back), which the feeds lay over the tickets of their pages ([cachedTickets]) so that a change
 * made on one screen shows on every feed.
 */
class TicketsCacheManager {

    /** Every ticket loaded, by ticket id; the latest put wins. */
    val cache: MutableMap<String, FeedItem> = ConcurrentHashMap()

    private val localChanges = LinkedHashMap<String, FeedItem>()

    /** The locally changed tickets by ticket id: the current ones first, then after each change. */
    val cacheSubject: BehaviorSubject<Map<String, FeedItem>> = BehaviorSubject.createDefault(emptyMap())

    /** [cacheSubject] as a stream. */
    val cachedTickets: Observable<Map<String, FeedItem>>
        get() = cacheSubject.hide()

    /**
     * Keeps [ticket] under its ticket id. [clearCache] drops every ticket known before (a new
     * session); [saveToLocalCache] marks it as changed locally, so the feeds show this copy over the
     * one of their pages.
     */
    @Synchronized
    fun put(ticket: FeedItem, clearCache: Boolean, saveToLocalCache: Boolean) {
        val ticketId = ticket.ticket.ticketId
        if (clearCache) {
            cache.clear()
            localChanges.clear()
        }
        cache[ticketId] = ticket
        if (saveToLocalCache) {
            localChanges[ticketId] = ticket
        }
        if (clearCache || saveToLocalCache) {
            cacheSubject.onNext(LinkedHashMap(localChanges))
        }
    }
}
