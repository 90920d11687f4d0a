package extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * This flow as a state flow of [scope], shared at once; null until its first value. (Inside a
 * view model, viewmodel.BaseViewModel's own toStateFlow() shares it in the view model's scope.)
 */
fun <T> Flow<T>.toStateFlow(scope: CoroutineScope): StateFlow<T?> = stateIn(scope, SharingStarted.Eagerly, null)
