package mapper

import emptystate.EmptyStateUiModel
import localization.LocalizationManager

/**
 * Base of the section mappers that take their [Input] to a UI state ([mapInput]) and that state to
 * the list's view items ([toViewItems]). A section with an empty or error state of its own
 * overrides [createEmptyState] or [createErrorState]; the others show none.
 */
abstract class BaseMapper2<Input, State>(localizationManager: LocalizationManager) :
    BaseMapper3(localizationManager) {

    /** The UI state for [input]. */
    abstract fun mapInput(input: Input): State

    /** The view items that show [uiState]. */
    abstract fun toViewItems(uiState: State): List<*>

    /** What the section shows for [input] when it has nothing to show; null when it shows nothing. */
    open fun createEmptyState(input: Input): EmptyStateUiModel? = null

    /** What the section shows when its data failed to load with [throwable]; null when it shows nothing. */
    open fun createErrorState(throwable: Throwable): EmptyStateUiModel? = null

    /** Both steps in a row: the view items for [input]. */
    fun mapToViewItems(input: Input): List<*> = toViewItems(mapInput(input))

    /** The label for [key] as plain text. */
    fun localizedText(key: String): String = localizationManager.getString(key)

    /** The label for [key] as plain text. */
    fun label(key: String): String = localizationManager.getString(key)

    /** The label for [key] with [args] filled in. */
    fun localizeWithArgs(key: String, vararg args: Any?): CharSequence = localize(key, *args)
}
