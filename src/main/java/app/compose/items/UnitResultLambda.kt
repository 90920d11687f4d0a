/*
 * Singleton Item callback that does nothing and returns Unit.
 */
package app.compose.items

import items.Item

internal object UnitResultLambda : (Item) -> Unit {
    override fun invoke(it: Item) {
        Unit
    }
}
