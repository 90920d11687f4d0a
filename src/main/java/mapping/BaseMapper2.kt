package mapping

import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * Base of the section mappers that take their [Input] to a state ([toState]; null when the
 * section has nothing to show) and that state to the list's items ([toItems]).
 */
abstract class BaseMapper2<Input, State>(localizationManager: LocalizationManager) :
    BaseMapper3(localizationManager) {

    /** The state for [input], or null when the section has nothing to show. */
    abstract fun toState(input: Input): State?

    /** The list items that show [data]; a null state has none. */
    abstract fun toItems(data: State?): List<*>

    /** Both steps in a row: the list items for [input]. */
    fun mapToItems(input: Input): List<*> = toItems(toState(input))
}
