package screensource

import com.norrivia.core.delegates.ReadOnceNullableProperty

/** The analytics source [source] of a screen opened from another, read once. */
fun createScreenSource(source: String): ReadOnceNullableProperty<String> = ReadOnceNullableProperty(source)
