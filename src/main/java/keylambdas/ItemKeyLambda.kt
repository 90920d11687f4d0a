package keylambdas

/**
 * The key of row [index]: [keyOf] applied to the row's item in [items]. Keys keep a row's state
 * (scroll, animation) with its item when the list changes. [kind] names the list that built it.
 */
class ItemKeyLambda(
    val kind: Int,
    val items: List<*>,
    val keyOf: Function1<*, *>,
) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = (keyOf as Function1<Any?, Any?>).invoke(items[index])
}
