/*
 * Property delegate that stores a value and runs a ViewCallback whenever an assignment changes it.
 */
package ui.invalidation

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class InvalidatingProperty<T : Any?>(
    private var value: T,
    private val invalidator: ViewCallback,
) : ReadWriteProperty<Any?, T> {

    override operator fun getValue(
        thisRef: Any?,
        prop: KProperty<*>,
    ): T {
        return value
    }

    override operator fun setValue(
        thisRef: Any?,
        prop: KProperty<*>,
        value: T,
    ) {
        // Assigning an equal value skips the callback, so repeated identical sets trigger nothing.
        if (this.value != value) {
            this.value = value
            invalidator()
        }
    }
}
