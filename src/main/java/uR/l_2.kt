package uR

/**
 * Kotlin's lazy under the short name that the app calls it by ([b]): a value made by its
 * initializer on first use (synchronized), then kept.
 */
object l_2 {
    @JvmStatic
    fun <T> b(initializer: () -> T): Lazy<T> = lazy(initializer)
}
