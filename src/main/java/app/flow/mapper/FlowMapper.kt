package app.flow.mapper

import favoritemodel.CompetitionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [source] with each value mapped to a list of texts as [variant] says, the variants that
 * MappingFlowCollector gives such lists by: 21, a list of favourite competitions (CompetitionItem)
 * becomes their names. Another variant throws IllegalArgumentException on the first value.
 */
class FlowMapper(
    private val source: Flow<*>,
    private val variant: Int,
) : Flow<List<String?>> {
    override suspend fun collect(collector: FlowCollector<List<String?>>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): List<String?> = when (variant) {
        21 -> (value as List<*>).map { (it as CompetitionItem).competitionName }
        else -> throw IllegalArgumentException("FlowMapper has no variant $variant")
    }
}
