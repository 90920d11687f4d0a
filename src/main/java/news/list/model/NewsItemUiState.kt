package news.list.model

/**
 * One row of the news list: an article's id, title, subtitle, image, publication time and the
 * name of its first category.
 */
data class NewsItemUiState(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String?,
    val publishedAt: String,
    val categoryName: String?,
)
