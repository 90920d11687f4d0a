/*
 * Wraps each string in a DrawValueEmpty, keeping order and size.
 */
package app.stats.headtohead

import table.DrawValueEmpty

object StringListMapper : (List<String>) -> List<DrawValueEmpty> {
    override fun invoke(list: List<String>) = list.map { DrawValueEmpty(it) }
}
