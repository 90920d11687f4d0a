package app.mapper

import emptystate.EmptyStateUiModel
import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * Base of the screen mappers that take their [Input] to a UI state ([mapToUiState]) and that state
 * to the adapter's items ([mapToAdapterItems]). A screen with an empty state of its own overrides
 * [mapToEmptyState]; the others show none.
 */
abstract class BaseMapper2<Input, State>(localizationManager: LocalizationManager) :
    BaseMapper3(localizationManager) {

    /** The UI state for [input]. */
    abstract fun mapToUiState(input: Input): State

    /** The adapter items that show [state]. */
    abstract fun mapToAdapterItems(state: State): List<*>

    /** What the screen shows for [input] when it has no items; null when it shows nothing. */
    open fun mapToEmptyState(input: Input): EmptyStateUiModel? = null

    /** The label for [key] as plain text. */
    fun string(key: String): String = localizationManager.getString(key)

    /** The label for [key] as plain text (the name that the screen mappers use). */
    fun translate(key: String): String = localizationManager.getString(key)

    /** Both steps in a row: the adapter items for [input]. */
    fun mapToItems(input: Input): List<*> = mapToAdapterItems(mapToUiState(input))

    /**
     * The adapter items for [input], and the empty state to show in their place when there are
     * none (null while there are items).
     */
    fun transform(input: Input): Pair<List<*>, EmptyStateUiModel?> {
        val items = mapToItems(input)
        return items to (if (items.isEmpty()) mapToEmptyState(input) else null)
    }
}
