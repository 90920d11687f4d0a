package app.util.delegate

import kotlin.properties.ReadOnlyProperty

/**
 * A loader's delay: [delayMillis], or [testDelayMillis] under a test run (the
 * `norrivia.test` system property set), where screens show their content at once.
 */
fun delayProperty(delayMillis: Long, testDelayMillis: Long): ReadOnlyProperty<Any?, Long> {
    val value = if (System.getProperty("norrivia.test") != null) testDelayMillis else delayMillis
    return ReadOnlyProperty { _, _ -> value }
}
