package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * This flow's latest value with [other]'s, through [transform]: nothing until both have emitted,
 * then again whenever either emits.
 */
fun <A, B, R> Flow<A>.combineFlow(other: Flow<B>, transform: suspend (A, B) -> R): Flow<R> =
    combine(this, other, transform)

/**
 * This flow's latest value with [second]'s and [third]'s, through [transform]: nothing until all
 * three have emitted, then again whenever one emits.
 */
fun <A, B, C, R> Flow<A>.combineFlows(second: Flow<B>, third: Flow<C>, transform: suspend (A, B, C) -> R): Flow<R> =
    combine(this, second, third, transform)
