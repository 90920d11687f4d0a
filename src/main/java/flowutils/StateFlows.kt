package flowutils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * This flow read as a state: a slow collector gets the latest value only, and a value equal to the
 * one before it is dropped.
 */
fun <T> Flow<T>.mapToStateFlow(): Flow<T> = conflate().distinctUntilChanged()
