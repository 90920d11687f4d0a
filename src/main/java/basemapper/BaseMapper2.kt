package basemapper

import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * Base of the content mappers that take their [Input] to a UI state ([mapInput]) and that state to
 * the list's items ([mapItems]).
 */
abstract class BaseMapper2<Input, State>(localizationManager: LocalizationManager) :
    BaseMapper3(localizationManager) {

    /** The UI state for [input]. */
    abstract fun mapInput(input: Input): State

    /** The list items that show [content]. */
    abstract fun mapItems(content: State): List<*>

    /** Both steps in a row: the list items for [input]. */
    fun mapToItems(input: Input): List<*> = mapItems(mapInput(input))
}
