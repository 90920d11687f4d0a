package state.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * [dataFlow] collected in [coroutineScope] while [sharingStarted] says so, as a state flow whose
 * value is [defaultValue] until [dataFlow]'s first value.
 */
fun <T> startCollectingAsync(
    dataFlow: Flow<T>,
    coroutineScope: CoroutineScope,
    sharingStarted: SharingStarted,
    defaultValue: T,
): StateFlow<T> = dataFlow.stateIn(coroutineScope, sharingStarted, defaultValue)
