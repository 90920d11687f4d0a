@file:JvmName("j_2Kt")

package YR

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A flow, as the config stores declare the flows they return. */
typealias j_2<T> = Flow<T>

/** flow { ... }: a cold flow whose every collection runs [block], which emits into the collector. */
fun <T> j_2(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
