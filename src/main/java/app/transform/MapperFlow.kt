package app.transform

import app.homepager.mapper.HomePagesMapper
import app.homepager.mapper.HomePagesMapperInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [source] with each value mapped by [mapper] into a UI state before it is emitted. [mapperId]
 * names the mapping step: [HOME_PAGES] (24) maps a HomePagesMapperInput with a HomePagesMapper
 * into the home pager's pages.
 */
class MapperFlow(
    private val source: Flow<Any?>,
    private val mapperId: Int,
    private val mapper: Any,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            when (mapperId) {
                HOME_PAGES -> collector.emit((mapper as HomePagesMapper).map(value as HomePagesMapperInput))
                else -> throw IllegalArgumentException("No mapping step $mapperId")
            }
        }
    }

    companion object {
        const val HOME_PAGES = 24
    }
}
