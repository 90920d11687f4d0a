package lazylist

/**
 * A lazy list being declared: the rows added to it ([add]), each a row of a view type with its
 * item and its content.
 */
class ItemListScope {
    val rows = ArrayList<Row>()

    fun add(row: Row) {
        rows.add(row)
    }

    /** One row: its [item], its view type ([type]) and the content that draws it. */
    class Row(val item: Any?, val type: Enum<*>?, val content: Any)
}
