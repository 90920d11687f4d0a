package state.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import league.ActiveLeague

/**
 * [source] with each value turned into a Boolean by the step of [kind]:
 * - 2: a league state (league.IxteNiaData, or the default when leagues are off) becomes whether
 *   the points of its current challenge are decimal; false without a running challenge.
 * Another kind fails the collection with an UnsupportedOperationException.
 */
class TransformedFlow(
    private val source: Flow<*>,
    private val kind: Int,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Boolean = when (kind) {
        2 -> (value as? ActiveLeague)?.challenge?.arePointsDecimal == true
        else -> throw UnsupportedOperationException("TransformedFlow kind $kind has no step")
    }
}
