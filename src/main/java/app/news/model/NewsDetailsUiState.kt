package app.news.model

import com.norrivia.analytics.model.ScreenOpenContentOpen

/**
 * A news article's details as shown: the share button, the rows of the article and the
 * screen-open event that the screen reports for it.
 */
data class NewsDetailsUiState(
    val shareUiState: NewsShareUiState,
    val contentUiState: NewsDetailsContentUiState,
    val screenOpen: ScreenOpenContentOpen,
)
