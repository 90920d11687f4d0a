package news.list.model

import app.content.model.NewsArticleCategory
import app.headerfilter.FilterOption

/**
 * One option of the news list's category filter: all news, or the news of one category.
 */
sealed class NewsFilter(private val title: String) : FilterOption {
    override fun getThemeResId(): Int = 0

    override fun getTitle(): CharSequence = title

    override fun getSubtitle(): String = ""

    override fun getDescription(): String = title

    override fun getIconRes(): Int? = null
}

/** The news of every category. */
class AllNewsFilter(title: String) : NewsFilter(title)

/** The news of [category]. */
class NewsCategoryFilter(val category: NewsArticleCategory) : NewsFilter(category.name)
