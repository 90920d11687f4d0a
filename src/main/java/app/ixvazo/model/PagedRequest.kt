package app.ixvazo.model

/**
 * A games-lobby request that loads one page: [offset] items are skipped and at most [limit] are
 * returned. The paging pipeline reads them as offset() and pageSize().
 */
abstract class PagedRequest {
    abstract val offset: Int
    abstract val limit: Int

    /** The index of the first item of this page. */
    fun offset(): Int = offset

    /** How many items this page holds at most. */
    fun pageSize(): Int = limit
}
