package mapper

import localization.LocalizationManager

/**
 * Base of the two-step list mappers: [mapInput] turns the screen's input into its UI state (null
 * when the section is not shown), [mapItems] turns that state into the adapter's items. The
 * localized labels come from [BaseMapper3].
 */
abstract class BaseMapper<Input, State>(localizationManager: LocalizationManager) :
    BaseMapper3(localizationManager) {

    /** The UI state for [input]. */
    abstract fun mapInput(input: Input): State

    /** The adapter items that show [state]. */
    abstract fun mapItems(state: State): List<Any>

    /** Both steps in a row: the adapter items for [input]. */
    fun mapToItems(input: Input): List<Any> = mapItems(mapInput(input))
}
