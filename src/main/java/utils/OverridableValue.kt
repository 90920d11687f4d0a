@file:JvmName("OverridableValue")

package utils

import kotlin.properties.ReadOnlyProperty

/**
 * A read-only delegate of [value], or of [overriddenValue] when the values are overridden (the
 * system property "norrivia.overrideValues" is "true", as where loaders must not wait).
 */
fun <T> overridableValue(value: T, overriddenValue: T): ReadOnlyProperty<Any?, T> {
    val held = if (System.getProperty("norrivia.overrideValues") == "true") overriddenValue else value
    return ReadOnlyProperty { _, _ -> held }
}
