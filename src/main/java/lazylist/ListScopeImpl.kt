package lazylist

import runtime.ComposableLambda

/**
 * A lazy list's content as it was built: one [Entry] a row, in the order the builder added them.
 * items() adds [count] rows at once; each row reads its key and content type from the lambdas
 * at its index.
 */
class ListScopeImpl : ListScope {

    /** One row: its key (null: by position), content type, the content and its index in its items() call (-1 for item()). */
    class Entry(val key: Any?, val contentType: Any?, val content: ComposableLambda, val index: Int)

    private val _entries = mutableListOf<Entry>()

    val entries: List<Entry>
        get() = _entries

    val size: Int
        get() = _entries.size

    override fun item(key: Any?, contentType: Any?, content: ComposableLambda) {
        _entries += Entry(key, contentType, content, -1)
    }

    fun items(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, content: ComposableLambda) {
        for (index in 0 until count) {
            _entries += Entry(key?.invoke(index), contentType(index), content, index)
        }
    }

    /** Draws the row at [position]: an item()'s content on its own, an items() row with its index. */
    fun render(position: Int): Any? {
        val entry = _entries[position]
        return if (entry.index < 0) entry.content() else entry.content(entry.index)
    }
}
