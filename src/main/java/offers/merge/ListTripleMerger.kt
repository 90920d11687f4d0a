/*
 * Flattens a CombinedEvents triple into one event list, in order: betradar events, then ks events,
 * then microservice events.
 */
package offers.merge

import io.reactivex.rxjava3.functions.Function
import events.CombinedEvents
import offer.model.Event

object ListTripleMerger : Function<CombinedEvents, List<Event>> {

    override fun apply(t: CombinedEvents): List<Event> {
        val (betradarEvents, ksEvents, microserviceEvents) = t

        return betradarEvents +
                ksEvents +
                microserviceEvents
    }
}
