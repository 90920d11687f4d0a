package indexedlambdas

/**
 * A per-index function of a lazy list or grid (key, content type or span of row [index]): it
 * reads the row's item from [items] and hands it to [function]. [kind] names the list that built
 * it. The same [items] must back the row count, or an index runs past the list.
 */
class IndexedLambda(
    val kind: Int,
    val items: List<*>,
    val function: Function1<*, *>,
) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = (function as Function1<Any?, Any?>).invoke(items[index])
}
