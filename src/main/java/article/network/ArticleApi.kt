/*
 * Declares a Retrofit service for the public article endpoints. Each call is a suspend function
 * whose Accept header asks for a protobuf body and which returns the matching data type.
 */
package article.network

import com.norrivia.social.data.Article
import com.norrivia.social.data.ArticleCategories
import com.norrivia.social.data.ArticleMatches
import com.norrivia.social.data.Articles
import com.norrivia.social.data.RelatedArticles
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ArticleApi {

    /**
     * Page, category and tag are all optional, and Retrofit leaves a query parameter off the URL
     * when its argument is null.
     */
    @Headers("Accept: application/protobuf")
    @GET("articles/public/")
    suspend fun getArticles(
        @Query("page") page: String?,
        @Query("category_id") categoryId: String?,
        @Query("tag") tag: String?
    ): Articles

    @Headers("Accept: application/protobuf")
    @GET("articles/public/article")
    suspend fun getArticle(@Query("article_id") articleId: String): Article

    @Headers("Accept: application/protobuf")
    @GET("articles/public/categories")
    suspend fun getArticleCategories(): ArticleCategories

    @Headers("Accept: application/protobuf")
    @GET("articles/public/matches")
    suspend fun getArticleMatches(): ArticleMatches

    @Headers("Accept: application/protobuf")
    @GET("articles/public/article/related")
    suspend fun getRelatedArticles(@Query("article_id") articleId: String): RelatedArticles

    /**
     * The match_id is always sent, while a null page leaves that parameter out.
     */
    @Headers("Accept: application/protobuf")
    @GET("articles/public/match")
    suspend fun getMatchArticles(
        @Query("page") page: String?,
        @Query("match_id") eventId: String
    ): Articles

    /**
     * All tournament ids travel in this one string value.
     */
    @Headers("Accept: application/protobuf")
    @GET("articles/public/tournaments")
    suspend fun getTournamentArticles(
        @Query("page") page: String?,
        @Query("tournament_ids") tournamentIds: String
    ): Articles
}
