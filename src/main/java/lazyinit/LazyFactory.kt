package lazyinit

/**
 * Makes the lazily created members of screens and services (presenters, adapters, parsers): the
 * value is built by the initializer on first use, once, and kept; concurrent first uses wait for
 * that one build.
 */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
}
