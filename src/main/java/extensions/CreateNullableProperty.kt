@file:JvmName("CreateNullableProperty")

package extensions

import com.norrivia.core.delegates.ReadOnceNullableProperty

/** This value (an analytics source of screen args) as a property that gives it once. */
fun <T> T?.createNullableProperty(): ReadOnceNullableProperty<T> = ReadOnceNullableProperty(this)
