package obraria

import baseviewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import seltato.SeltaToAnalyticsModel
import timber.log.Timber

/**
 * This flow, marking the screen open once its first value comes: the screen-open analytics data
 * that [mappingFun] makes then is logged (once per collection).
 */
internal fun <T> Flow<T>.withScreenOpenEvent(mappingFun: () -> SeltaToAnalyticsModel): Flow<T> {
    val source = this
    return flow {
        var opened = false
        source.collect { value ->
            if (!opened) {
                opened = true
                Timber.d("Screen open: %s", mappingFun())
            }
            emit(value)
        }
    }
}

/** Hands each value of [flow] to [handler] while the view model lives (see BaseViewModel.collectUiState). */
internal fun <T> BaseViewModel<*, *>.observe(handler: (T) -> Unit, flow: Flow<T>): Job =
    collectUiState(handler, flow)
