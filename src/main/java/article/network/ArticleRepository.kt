package article.network

import com.norrivia.social.data.ArticleCategories
import com.norrivia.social.data.ArticleMatches

/**
 * The public articles of the social back end that the article screens load: the categories to
 * filter by and the matches that articles are written about.
 */
interface ArticleRepository {

    suspend fun getArticleCategories(): ArticleCategories

    suspend fun getArticleMatches(): ArticleMatches
}
