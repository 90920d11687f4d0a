/*
 * Emits the AllOnCourtFilterMapper trigger once; userLeagueFlow passes it to onStart so its first
 * load needs no refresh call.
 */
package app.leagues

import kotlinx.coroutines.flow.FlowCollector

class DivisionStateEmitter : suspend (FlowCollector<AllOnCourtFilterMapper>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AllOnCourtFilterMapper>) {
        collector.emit(AllOnCourtFilterMapper)
    }
}
