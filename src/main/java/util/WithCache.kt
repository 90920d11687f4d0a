package util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach

/**
 * [source] with each of its values also held in the cache that [cache] gives (read when the flow
 * is collected), so others can read the value loaded last.
 */
fun <T : Any> withCache(cache: () -> MutableStateFlow<T?>, source: Flow<T>): Flow<T> =
    source.onEach { value -> cache().value = value }
