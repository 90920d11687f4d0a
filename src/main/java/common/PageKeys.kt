package common

import com.norrivia.core.delegates.ReadOnceNullableProperty

/** The analytics source [key] of the screen a page is opened from, read once by that page. */
fun pageKeyOf(key: String): ReadOnceNullableProperty<String> = ReadOnceNullableProperty(key)
