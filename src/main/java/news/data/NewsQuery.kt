package news.data

/**
 * What a news list asks the repository for. Only [PagedNewsQuery] loads further pages on request.
 */
sealed interface NewsQuery

/**
 * The public articles, page by page, of one category ([categoryId]) and/or [tag]; null means any.
 */
data class PagedNewsQuery(
    val categoryId: String? = null,
    val tag: String? = null,
) : NewsQuery
