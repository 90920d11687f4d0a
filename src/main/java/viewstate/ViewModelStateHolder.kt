package viewstate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds a view model's current state ([state]); the view model replaces it with [update]. */
class ViewModelStateHolder(initial: Any) {
    private val mutableState = MutableStateFlow(initial)

    val state: StateFlow<Any>
        get() = mutableState

    fun update(transform: (Any) -> Any) {
        mutableState.value = transform(mutableState.value)
    }
}
