@file:JvmName("h_2Alias")

package YR

/** A flow collector: what a flow emits its values into. */
typealias h_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
