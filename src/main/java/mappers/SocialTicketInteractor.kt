package mappers

import com.norrivia.social.data.Ticket
import io.reactivex.rxjava3.core.Single
import rest.social.RestApiManager
import rest.social.SocialApi
import socialticketdetails.SocialTicketDetails

/**
 * The social tickets' data: the social API ([ticketSource]), the details loaded so far
 * ([detailsCache]) and the loader of details not yet cached ([detailsSource]).
 */
class SocialTicketInteractor(
    val ticketSource: SocialTicketApiSource,
    val detailsCache: SocialTicketDetailsCache,
    val detailsSource: SocialTicketDetailsSource,
)

/** The social API for ticket calls; [refresh] loads one ticket again by its id. */
class SocialTicketApiSource(private val restApiManager: RestApiManager) {

    fun api(): Single<SocialApi> = restApiManager.api()

    fun refresh(ticketId: String): Single<Ticket> = api().flatMap { it.getTicket(ticketId) }
}

/** Ticket details by ticket id, as they were loaded last. */
class SocialTicketDetailsCache {
    val store: MutableMap<String, SocialTicketDetails> = java.util.concurrent.ConcurrentHashMap()
}

/** Loads a ticket's details by id and keeps them in [cache]. */
class SocialTicketDetailsSource(
    private val loader: (String) -> Single<SocialTicketDetails>,
    private val cache: SocialTicketDetailsCache,
) {
    fun load(ticketId: String): Single<SocialTicketDetails> =
        loader(ticketId).doOnSuccess { cache.store[ticketId] = it }
}
