package uilambdas

/**
 * The content type of row [index] of [items]: the class of the row's item, so that rows of one
 * kind reuse each other's layout. [kind] names the list that built it.
 */
class ContentTypeLambda(
    val kind: Int,
    val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass
}
