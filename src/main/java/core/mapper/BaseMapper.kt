package core.mapper

import core.adapter.AdapterItemWrapper
import core.localization.LocalizationBase
import localization.LocalizationManager

/**
 * Base of the mappers that turn a screen's input into the rows of its list: [map] makes the
 * screen's model from the input and [buildItems] the adapter rows from that model; [mapItems] runs
 * both. Labels come through [localize].
 */
abstract class BaseMapper(localizationManager: LocalizationManager) : LocalizationBase(localizationManager) {

    /** The model of the screen for [input]; by default the input is the model. */
    open fun map(input: Any): Any? = input

    /** The adapter rows that show [model]; a mapper without a list has none. */
    open fun buildItems(model: Any?): List<AdapterItemWrapper<*, *>> = emptyList()

    /** The adapter rows for [input]: [map], then [buildItems]. */
    fun mapItems(input: Any): List<AdapterItemWrapper<*, *>> = buildItems(map(input))
}
