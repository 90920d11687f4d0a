package delegatefactory

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property that reads [initialValue] once and [thenValue] on every later read. A value set on it
 * is read once, then the property reads [thenValue] again.
 */
class FirstThen<T>(val initialValue: T, val thenValue: T) : ReadWriteProperty<Any?, T> {

    private var next: T = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val value = next
        next = thenValue
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        next = value
    }
}

/** A property read as [first] once, then as [then]. */
fun <T> firstThen(first: T, then: T): FirstThen<T> = FirstThen(first, then)
