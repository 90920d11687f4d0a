package app.news.model

/** The rows of a news article's details, in order. */
data class NewsDetailsContentUiState(
    val items: List<NewsDetailsItem>,
)

/** One row of a news article's details. */
sealed interface NewsDetailsItem {
    /** Identifies the row across updates. */
    val itemId: String
}

/**
 * The article's head: its title, subtitle (the lead under the title), hero image, publication
 * time as shown and the name of its first category.
 */
data class NewsDetailsHeaderItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String?,
    val publishedAt: String,
    val categoryName: String?,
) : NewsDetailsItem {
    override val itemId: String get() = "header:$id"
}

/** A text block of the article's body. */
data class NewsDetailsTextItem(
    val id: String,
    val text: CharSequence,
) : NewsDetailsItem {
    override val itemId: String get() = "text:$id"
}

/** The title over the related articles. */
data class NewsDetailsSectionItem(
    val title: String,
) : NewsDetailsItem {
    override val itemId: String get() = "section:$title"
}

/** A related article; a tap opens its details. */
data class NewsDetailsRelatedItem(
    val id: String,
    val title: String,
    val imageUrl: String?,
) : NewsDetailsItem {
    override val itemId: String get() = "related:$id"
}
