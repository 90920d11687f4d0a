/*
 * One class serves as both Consumer and Function for TicketReactionsViewModel's streams, with kind
 * picking the role. As a consumer, kind 0 stores built rows in the ticket cache, and any other
 * kind reports a load error and ends the load. As a function, kind 0 turns a Tickets page into a
 * Single of rows and next page key. Any other kind maps a FeedWrapper to an observable of that
 * wrapper paired with its events.
 */
package belritor

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import com.norrivia.social.data.Tickets
import core.state.ViewError
import core.state.ViewState
import kotlinx.coroutines.rx3.asObservable
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
class TicketsLoadHandler(val viewModel: TicketReactionsViewModel, val kind: Int) : Consumer<Any>, Function<Any, Any> {
    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                val ticketWrappers = o as List<FeedItem>
                ticketWrappers.forEach { ticketWrapper ->
                    viewModel.ticketsCacheManager.put(ticketWrapper, clearCache = false, saveToLocalCache = false)
                }
            }
            else -> {
                val e = o as Throwable
                viewModel.stakeChangeSubject.onNext(ViewState(ViewError(e)))
                viewModel.loadInProgress = false
            }
        }
    }

    override fun apply(o: Any): Any {
        when (kind) {
            0 -> {
                val tickets = o as Tickets
                val ticketIds = tickets.tickets.map { it.ticketId }.toTypedArray()

                // An empty page skips the counter and reaction requests, and its rows are not put
                // in the cache, since doOnSuccess is attached only on the other branch.
                val first = if (ticketIds.isEmpty()) {
                    Single.just(viewModel.mapTicketsToWrappers(tickets, null, null))
                } else {
                    // Both requests use the same comma-joined ids; if either fails, zip fails and
                    // so does the page load.
                    Singles.zip(
                        viewModel.restApiManager.firstConfig().flatMap { api ->
                            api.getTicketsCounters(ticketIds.joinToString(","))
                        },
                        viewModel.restApiManager.firstConfig().flatMap { api ->
                            api.getTicketReactions(ticketIds.joinToString(","))
                        }
                    ).map { (counters, reactions) ->
                        viewModel.mapTicketsToWrappers(tickets, counters, reactions)
                    }.doOnSuccess(TicketsLoadHandler(viewModel, 0))
                }

                // A missing next page key becomes an empty string, so the Pair never holds null.
                val nextPage = Single.just(tickets.nextPage.orEmpty())

                return Singles.zip(first, nextPage)
            }
            else -> {
                val feedWrapper = o as FeedWrapper
                // Distinct ids of all events referenced by the tickets in the feed
                val eventIds = feedWrapper.tickets.asSequence()
                    .map { TicketIdsExtractor.invoke(it) }
                    .flatten()
                    .distinct()
                    .toList()
                // Every emission of the events is paired with the same feedWrapper.
                return viewModel.offerProvider.observeEventsByIds(eventIds)
                    .asObservable(EmptyCoroutineContext)
                    .map { events -> feedWrapper to events }
            }
        }
    }
}
