package newsrow

import app.content.model.NewsArticle

/** The key of a news article row: the article's id, so a row keeps its state while the list changes. */
class NewsRowKey private constructor() : (Any?) -> Any? {

    override fun invoke(article: Any?): Any? = (article as NewsArticle).id.value

    companion object {
        @JvmField
        val INSTANCE = NewsRowKey()
    }
}
