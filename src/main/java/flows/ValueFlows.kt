package flows

import kotlinx.coroutines.flow.MutableStateFlow

/** Value holders that a view model's flows follow. */
object ValueFlows {
    /** A state flow starting at [initial]: setting a new value reruns what follows it. */
    fun create(initial: Any?): MutableStateFlow<Any?> = MutableStateFlow(initial)
}
