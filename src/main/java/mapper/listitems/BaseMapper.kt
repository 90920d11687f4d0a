package mapper.listitems

import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * Base of the mappers that turn their input into a model ([mapModel]) and that model, when there
 * is one, into the list's items ([toListItems]).
 */
abstract class BaseMapper<Input, Model>(localizationManager: LocalizationManager) :
    BaseMapper3(localizationManager) {

    /** The model for [model]'s input data. */
    abstract fun mapModel(model: Input): Model

    /** The list items that show [model]; a null model has none to show. */
    abstract fun toListItems(model: Model?): List<*>

    /** The label of [key] with [args] filled in, as plain text. */
    protected fun translate(key: String, vararg args: Any?): String = getString(key, *args)

    /** Both steps in a row: the list items for [input]. */
    fun mapToListItems(input: Input): List<*> = toListItems(mapModel(input))
}
