package extensions

import com.norrivia.core.delegates.ReadOnceNullableProperty

/** [value] wrapped to be read only once (screen args' analytics sources). */
fun <T> readOnceNullableProperty(value: T?): ReadOnceNullableProperty<T> = ReadOnceNullableProperty(value)
