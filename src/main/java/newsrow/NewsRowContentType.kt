package newsrow

/** The content type of the news article rows: every article row shares one layout. */
class NewsRowContentType private constructor() : (Any?) -> Any? {

    override fun invoke(article: Any?): Any? = CONTENT_TYPE

    companion object {
        const val CONTENT_TYPE = "news_article_row"

        @JvmField
        val INSTANCE = NewsRowContentType()
    }
}
