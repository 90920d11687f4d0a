package delegates

import kotlin.properties.ReadOnlyProperty

/** Property delegates of the presenters. */
object PropertyDelegates {

    /** A read-only property that reads [value], or [default] when [value] is null. */
    @JvmStatic
    fun <T : Any> valueOrDefault(value: T?, default: T): ReadOnlyProperty<Any?, T> =
        ReadOnlyProperty { _, _ -> value ?: default }
}
