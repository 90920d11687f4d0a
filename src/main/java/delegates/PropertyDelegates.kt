package delegates

import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Property delegates of the presenters. */
object PropertyDelegates {

    /** A read-only property that reads [value], or [default] when [value] is null. */
    @JvmStatic
    fun <T : Any> valueOrDefault(value: T?, default: T): ReadOnlyProperty<Any?, T> =
        ReadOnlyProperty { _, _ -> value ?: default }

    /**
     * A property that reads [initial] until it is first set, and [switched] from then on, whatever
     * value was set (a flag that a presenter switches once, e.g. "logged").
     */
    @JvmStatic
    fun <T> twoState(initial: T, switched: T): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
        private var isSwitched = false
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = if (isSwitched) switched else initial
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            isSwitched = true
        }
    }
}
