package com.norrivia.core.delegates

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A value that can be read only once: the first read of [value] returns it and clears it, every
 * later read returns null. Screen args carry the analytics source this way, so that the source is
 * reported when the screen first opens and not again when it is recreated.
 */
@Parcelize
class ReadOnceNullableProperty<T>(
    private var initialValue: @RawValue T?,
) : Parcelable, ReadOnlyProperty<Any?, T?> {

    /** The value on the first read, null afterwards. */
    val value: T?
        get() {
            val current = initialValue
            initialValue = null
            return current
        }

    /** Whether the value was not read yet (and is not null). */
    fun hasValue(): Boolean = initialValue != null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = value

    override fun toString(): String = "ReadOnceNullableProperty(${initialValue})"
}
