package utils

import com.norrivia.core.delegates.ReadOnceNullableProperty

/** [value] to be read once (an analytics source passed on to the next screen). */
fun <T> readOnceProperty(value: T?): ReadOnceNullableProperty<T> = ReadOnceNullableProperty(value)
