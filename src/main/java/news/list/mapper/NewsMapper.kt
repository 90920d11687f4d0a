package news.list.mapper

import app.content.model.NewsArticleCategory
import article.network.ArticleRepository
import localization.LocalizationManager
import news.list.model.AllNewsFilter
import news.list.model.NewsCategoryFilter
import news.list.model.NewsItemUiState
import news.list.model.NewsListInput
import news.list.model.NewsListState

/**
 * Maps the news to the list screen: the header's category filters and the rows of the articles.
 */
class NewsMapper(
    private val localizationManager: LocalizationManager,
    private val articleRepository: ArticleRepository,
) {

    /**
     * The filters of the header: all news first, then one per category of the back end. Blocks
     * on the categories call, so it runs off the main thread.
     */
    fun mapToViewState(): NewsListState {
        val categories = kotlinx.coroutines.runBlocking { articleRepository.getArticleCategories() }
        val filters = listOf(AllNewsFilter(localizationManager.localize("label_news_all"))) +
            categories.categories.map { NewsCategoryFilter(NewsArticleCategory(it.categoryId, it.name)) }
        return NewsListState(filters)
    }

    /** The rows of the loaded articles in list order; ids not in the cache are skipped. */
    fun mapToListData(input: NewsListInput): List<NewsItemUiState> =
        input.articleIds.mapNotNull { id ->
            input.articles[id]?.let { article ->
                NewsItemUiState(
                    id = article.id,
                    title = article.title,
                    subtitle = article.subtitle,
                    imageUrl = article.imageUrl.takeIf { it.isNotEmpty() },
                    publishedAt = article.publishedAt,
                    categoryName = article.categories.firstOrNull()?.name,
                )
            }
        }
}
