package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow whose values [block] emits to each collector, as kotlinx's flow { } builder: the
 * bonus history's refresh of the expired promotions, run anew for every collection.
 */
class LambdaFlow<T>(private val block: suspend (FlowCollector<T>) -> Unit) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        block(collector)
    }
}
