package delegates

import kotlin.properties.ReadOnlyProperty

/** A read-only property that reads [value], or [default] when [value] is null (as [PropertyDelegates.valueOrDefault]). */
fun <T : Any> option(value: T?, default: T): ReadOnlyProperty<Any?, T> = PropertyDelegates.valueOrDefault(value, default)
