package offers.merge

import OQ.n_2
import events.CombinedEvents
import offer.model.Event

object ListTripleMerger : n_2<CombinedEvents, List<Event>> {

    override fun apply_2(t: CombinedEvents): List<Event> {
        val (betradarEvents, ksEvents, microserviceEvents) = t

        // The result keeps the three lists in destructuring order with any duplicates; nothing is
        // sorted or deduplicated.
        return betradarEvents +
                ksEvents +
                microserviceEvents
    }
}
