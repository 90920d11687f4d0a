package models

import news.list.model.NewsItemUiState

/**
 * The articles row of the home news section: the newest articles, shown in a horizontal list.
 */
data class NewsListUiModel(val articles: List<NewsItemUiState>)
