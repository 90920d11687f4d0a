package news.details

import app.content.model.NewsArticle
import app.news.model.NewsArticleInput
import com.norrivia.social.data.Article
import com.norrivia.sport.ui.news.details.model.NewsDetailsGetGroupState
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Function4
import remote.config.model.UserState
import result.DataResult
import social.user.SocialUserWrapper

/** The combining and mapping steps of a news article's details (interactor and presenter). */
object NewsDetailsFunctions {

    /** The host of the app's share links, as the other shares of the app write it. */
    private const val SHARE_HOST = "https://share.example"

    /** The article's result, its related articles and the dispatched extras, as one view state. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val viewStateCombiner: Function3<DataResult<NewsArticle>, List<Article>, DataResult<*>, Any> =
        Function3 { result, related, extras -> NewsDetailsViewState(result, related, extras) }

    /** The article of a successful result (the interactor filters the others out first). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val successMapper: Function<DataResult<*>, NewsArticle> =
        Function { result -> (result as DataResult<NewsArticle>).getOrThrow() }

    /**
     * The interactor's view state with the bet groups' state, the remote config and the social
     * user, as the mapper's input; the share link names the article once it has loaded.
     */
    @JvmField
    val uiStateCombiner: Function4<Any, NewsDetailsGetGroupState, UserState, SocialUserWrapper, NewsArticleInput> =
        Function4 { viewState, groupState, remoteConfig, socialUser ->
            val articleState = viewState as NewsDetailsViewState
            val shareUrl = articleState.result.dataOrNull()?.let { shareUrlOf(it.id.value) }
            NewsArticleInput(articleState, groupState, remoteConfig, socialUser, shareUrl)
        }

    /** The public link of the article of [articleId]. */
    fun shareUrlOf(articleId: String): String = "$SHARE_HOST/news/article?article_id=$articleId"
}
