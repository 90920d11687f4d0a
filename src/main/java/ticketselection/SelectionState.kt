package ticketselection

import result.LoadResult

/**
 * The ticket selection screen's state: the result of the [action] in progress (empty while none
 * runs), the [tickets] load, the [selectedIds] picked and the [items] shown.
 */
data class SelectionState(
    val action: LoadResult<*>,
    val tickets: LoadResult<*>,
    val selectedIds: Set<*>,
    val items: List<*>,
) {
    val hasSelection: Boolean
        get() = selectedIds.isNotEmpty()
}
