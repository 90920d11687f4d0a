package rowlambdas

/**
 * The content of row [index] of [items]: the row's item with the click callback the row calls
 * with it. [kind] names the list that built it.
 */
class RowContentLambda(
    val kind: Int,
    val items: List<*>,
    val onClick: Function1<*, *>,
) : (Int) -> Any? {

    /** What a row shows: its [item] at [index], the [onClick] it calls, and the state it belongs to. */
    data class Row(val item: Any?, val index: Int, val onClick: Function1<*, *>, val owner: Any? = null) {
        /** The row was clicked: the callback receives the row's item. */
        @Suppress("UNCHECKED_CAST")
        fun click(): Any? = (onClick as Function1<Any?, Any?>).invoke(item)
    }

    override fun invoke(index: Int): Any? = Row(items[index], index, onClick)

    /** The content of the single row at [index], for builders that add rows one by one. */
    fun at(index: Int): () -> Any? = { invoke(index) }
}
