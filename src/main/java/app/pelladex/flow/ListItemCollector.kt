package app.pelladex.flow

import app.offer.odds.MatchEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow of bet builder list items: each emitted value is handed to [onItem] in order,
 * suspending the upstream until it has been handled.
 */
class ListItemCollector(
    private val onItem: suspend (Any?) -> Unit,
) : FlowCollector<Any?> {

    /**
     * Hands each list of events to [downstream] with only the events that [items] selects; [kind]
     * says how (app.pelladex.flow.ListMappedFlowCollector's variant):
     * - 1: outright events (MatchEvent) whose tournament (competition) id is in [items];
     * - 7: events (MatchEvent) whose offer id, as a number, is in [items];
     * - 8: live list events (event.Event) whose id is in [items].
     * The events keep their order. Another kind fails with an UnsupportedOperationException.
     */
    constructor(downstream: FlowCollector<Any?>, items: List<*>, kind: Int) :
        this({ value -> downstream.emit(select(value, items, kind)) })

    override suspend fun emit(value: Any?) {
        onItem(value)
    }

    private companion object {
        fun select(value: Any?, items: List<*>, kind: Int): List<Any?> {
            val events = value as List<*>
            return when (kind) {
                1 -> events.filter { (it as MatchEvent).tournamentId in items }
                7 -> events.filter { (it as MatchEvent).id.toLongOrNull() in items }
                8 -> events.filter { (it as event.Event).id in items }
                else -> throw UnsupportedOperationException("ListItemCollector kind $kind has no step")
            }
        }
    }
}
