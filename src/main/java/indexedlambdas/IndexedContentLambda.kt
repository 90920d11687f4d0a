package indexedlambdas

import rowlambdas.RowContentLambda

/**
 * The content of row [index] of a list that belongs to an [owner] state (a feed, a challenge):
 * the row's item, the owner it is shown in, and the click callback the row calls with its item.
 */
class IndexedContentLambda(
    val items: List<*>,
    val owner: Any?,
    val onClick: Function1<*, *>,
    val kind: Int,
) : (Int) -> Any? {

    /** Rows of [owner] (kind 0), with the click callback before the owner. */
    constructor(items: List<*>, onClick: Function1<*, *>, owner: Any?) : this(items, owner, onClick, 0)

    override fun invoke(index: Int): Any? = RowContentLambda.Row(items[index], index, onClick, owner)
}
