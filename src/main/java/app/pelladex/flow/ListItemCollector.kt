package app.pelladex.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow of bet builder list items: each emitted value is handed to [onItem] in order,
 * suspending the upstream until it has been handled.
 */
class ListItemCollector(
    private val onItem: suspend (Any?) -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        onItem(value)
    }
}
