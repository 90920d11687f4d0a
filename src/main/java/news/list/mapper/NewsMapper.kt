package news.list.mapper

import app.content.model.NewsArticle
import app.content.model.NewsArticleCategory
import app.content.model.BodyItem
import app.content.model.Header
import app.content.model.Paragraph
import app.content.model.Quote
import app.news.model.NewsArticleInput
import app.news.model.NewsDetailsContentUiState
import app.news.model.NewsDetailsHeaderItem
import app.news.model.NewsDetailsItem
import app.news.model.NewsDetailsRelatedItem
import app.news.model.NewsDetailsSectionItem
import app.news.model.NewsDetailsTextItem
import article.network.ArticleRepository
import localization.LocalizationManager
import news.list.model.AllNewsFilter
import news.list.model.NewsCategoryFilter
import news.list.model.NewsItemUiState
import news.list.model.NewsListInput
import news.list.model.NewsListState

/**
 * Maps the news to their screens: the list's category filters and rows, and a news article's
 * details (its head, the text blocks of its body and its related articles).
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

    /** The text of [key] in the app's language. */
    fun localize(key: String): String = localizationManager.localize(key)

    /**
     * The rows of a news article's details: the article's head (title, subtitle, image, time,
     * category), the text blocks of its body, then the related articles under their title. No rows
     * while the article has not loaded.
     */
    fun mapToUiState(input: NewsArticleInput): NewsDetailsContentUiState {
        val article = input.articleState.result.dataOrNull() ?: return NewsDetailsContentUiState(emptyList())
        val items = mutableListOf<NewsDetailsItem>()
        items += NewsDetailsHeaderItem(
            id = article.id.value,
            title = article.title,
            subtitle = article.subtitle,
            imageUrl = article.image.heroImage.takeIf { it.isNotEmpty() },
            publishedAt = article.publishedAt.toString(),
            categoryName = article.categories.firstOrNull()?.name,
        )
        article.body.mapNotNullTo(items, ::mapBodyItem)
        val related = input.articleState.relatedArticles.filter { it.id != article.id.value }
        if (related.isNotEmpty()) {
            items += NewsDetailsSectionItem(localize("label_news_related_articles"))
            related.mapTo(items) { NewsDetailsRelatedItem(it.id, it.title, it.imageUrl.takeIf { url -> url.isNotEmpty() }) }
        }
        return NewsDetailsContentUiState(items)
    }

    /** A text block of an article's body as a row; blocks that aren't text (widgets, media) give none. */
    private fun mapBodyItem(item: BodyItem): NewsDetailsItem? = when (item) {
        is Header -> NewsDetailsTextItem(item.id, item.text)
        is Paragraph -> NewsDetailsTextItem(item.id, item.text)
        is Quote -> NewsDetailsTextItem(item.id, item.text)
        else -> null
    }
}
