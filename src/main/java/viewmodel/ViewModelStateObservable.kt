package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop

/**
 * The states of [viewModel] as a flow for a presenter to observe: each value of [state], starting
 * with the current one unless [skipCurrent].
 */
class ViewModelStateObservable(
    private val state: StateFlow<Any>,
    val viewModel: ViewModel,
    private val skipCurrent: Boolean,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        (if (skipCurrent) state.drop(1) else state).collect(collector)
    }
}
