package utils

import com.norrivia.core.delegates.ReadOnceNullableProperty
import extensions.createNullableProperty

/** [value] (an analytics source) as a property that is read once. */
fun <T> createNullableProperty(value: T?): ReadOnceNullableProperty<T> = value.createNullableProperty()
