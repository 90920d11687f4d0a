package extensions

import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.ReadOnlyProperty

/**
 * Loader delays (ms) of screens, by the key of the screen's page: a page that has been shown
 * before stores its delay here so that it is not delayed again.
 */
object LoaderDelays {
    private val delays = ConcurrentHashMap<String, Long>()

    fun get(key: String): Long? = delays[key]

    fun put(key: String, delay: Long) {
        delays[key] = delay
    }
}

/** A read-only delegate of the delay stored under [key] in [LoaderDelays], or [default] when none is. */
fun longDelegate(key: String, default: Long): ReadOnlyProperty<Any?, Long> =
    ReadOnlyProperty { _, _ -> LoaderDelays.get(key) ?: default }
