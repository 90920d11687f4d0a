package ixtavo

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a daily specials (IxtaVo) flow: every emitted value is handed to [onValue] in order,
 * suspending the upstream until it has been handled.
 */
class IxtaVoCollector(
    private val onValue: suspend (Any?) -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        onValue(value)
    }
}
