package lazygrid

import runtime.ComposableLambda

/**
 * A lazy grid's content as it was built, cell by cell. A cell's span is worked out against the
 * grid's [maxLineSpan]; with no span function a cell takes one column.
 */
class GridScopeImpl(val maxLineSpan: Int = 2) : GridScope {

    class Cell(val key: Any?, val span: Int, val contentType: Any?, val content: ComposableLambda, val index: Int)

    private val _cells = mutableListOf<Cell>()

    val cells: List<Cell>
        get() = _cells

    override fun item(key: Any?, span: ((Int) -> Int)?, contentType: Any?, content: ComposableLambda) {
        _cells += Cell(key, spanOf(span?.invoke(maxLineSpan)), contentType, content, -1)
    }

    /**
     * Adds [count] cells; the key and span of each come from the lambdas at its index (a span
     * lambda gives the cell's span function, or its span directly as an Int).
     */
    fun items(count: Int, key: ((Int) -> Any?)?, span: ((Int) -> Any?)?, content: ComposableLambda) {
        for (index in 0 until count) {
            val spanValue = span?.invoke(index)
            @Suppress("UNCHECKED_CAST")
            val resolved = when (spanValue) {
                is Int -> spanValue
                is Function1<*, *> -> (spanValue as (Int) -> Int).invoke(maxLineSpan)
                else -> null
            }
            _cells += Cell(key?.invoke(index), spanOf(resolved), null, content, index)
        }
    }

    private fun spanOf(span: Int?): Int = (span ?: 1).coerceIn(1, maxLineSpan)
}
