package belritor

import app.jalvedor.OfferEventsViewModelSource
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import offer.OfferProvider

/**
 * The offer's events of [eventIds] (ticket selections' event ids; ids that are not numbers are
 * skipped) as the ticket feed reads them, from the app's offer source
 * ([OfferEventsViewModelSource]): a new value on each change of the events.
 */
@Suppress("UNCHECKED_CAST")
fun OfferProvider.observeEventsByIds(eventIds: List<String>): Flow<Any> =
    ((this as OfferEventsViewModelSource)
        .observeEventsByIds(ArrayList(eventIds.mapNotNull { it.toLongOrNull() })) as Observable<Any>)
        .asFlow()
