package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * This flow's latest value with [other]'s, through [transform]: nothing until both have emitted,
 * then again whenever either emits.
 */
fun <A, B, R> Flow<A>.combineFlow(other: Flow<B>, transform: suspend (A, B) -> R): Flow<R> =
    combine(this, other, transform)
