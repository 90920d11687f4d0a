package mapper.adapteritems

import emptystate.EmptyStateUiModel
import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * Base of the mappers whose steps are [map] (input to UI state) and [toAdapterItems] (UI state to
 * the adapter's items). A screen that shows an empty state when it has no items overrides
 * [createEmptyState]; the others have none.
 */
abstract class BaseMapper<Input, State>(localizationManager: LocalizationManager) :
    BaseMapper3(localizationManager) {

    /** The UI state for [input]. */
    abstract fun map(input: Input): State

    /** The adapter items that show [state]. */
    abstract fun toAdapterItems(state: State): List<*>

    /** What the screen shows for [input] when it has no items; null when it shows nothing. */
    open fun createEmptyState(input: Input): EmptyStateUiModel? = null

    /**
     * The adapter items for [input], and the empty state to show in their place when there are
     * none (null while there are items).
     */
    fun mapToItems(input: Input): Pair<List<*>, EmptyStateUiModel?> {
        val items = toAdapterItems(map(input))
        return items to (if (items.isEmpty()) createEmptyState(input) else null)
    }
}
