package surveystorage

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The completed survey ids as a state: [e] publishes a new set to its collectors. */
class CompletedSurveysState(
    private val state: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet()),
) : StateFlow<Set<String>> by state {

    /** Publishes [value] as the current set. */
    fun e(value: Set<String>) {
        state.value = value
    }
}
