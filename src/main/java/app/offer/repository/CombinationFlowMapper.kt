package app.offer.repository

import app.offer.datasource.PellaDexCombinationDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The combinations of [source] mapped by [mapper]; nulls stay null. [action] names the call site. */
class CombinationFlowMapper(
    private val source: Flow<PellaDexCombinationDto?>,
    private val mapper: PellaDexCombinationMapper,
    @JvmField val action: Int,
) : Flow<PellaDexCombination?> {
    override suspend fun collect(collector: FlowCollector<PellaDexCombination?>) {
        source.collect { dto -> collector.emit(dto?.let(mapper::map)) }
    }
}
