package combine

import kotlinx.coroutines.flow.FlowCollector

/** The transform of combineTransform: gets the downstream collector and the latest values, and emits what it wants. */
fun interface CombineLatestTransform {
    suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>)
}
