/*
 * Turns a two-argument callback into a fragment event: the first argument is cast to a table id,
 * and the second to a FilterOption or, for header arrows, to any Number converted with toInt.
 */
package valreto

import app.headerfilter.FilterOption

// Case 0 reports a filter click, any other case a table header arrow click.
internal class FilterEventLambda(
    val f: ValreToFragment,
    val i: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (i) {
            0 -> {
                val id = first as String
                val selected = second as FilterOption
                f.eventHandler.handle(AllOnCourtFilterClick(id, selected))
            }
            else -> {
                val id = first as String
                val newIndex = (second as Number).toInt()
                f.eventHandler.handle(TableHeaderArrowClick(id, newIndex))
            }
        }
    }
}
