package newsdetails

import app.content.model.NewsArticle
import app.content.model.RelatedArticles2
import app.flow.collect2.StateStore
import app.news.model.NewsArticleInput
import app.news.model.NewsDetailsUiState
import app.news.model.NewsShareUiState
import com.norrivia.analytics.model.ScreenOpenContentOpen
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.link.share.ArticleShareItem
import com.norrivia.sport.ui.news.details.model.NewsDetailsArgsData
import com.norrivia.sport.ui.news.details.model.NewsDetailsGetGroupState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import jersey.shareWithTimeout
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx3.asObservable
import kotlinx.datetime.toJavaInstant
import loading.NewsDetailsLoadLambda
import news.details.NewsDetailsFunctions
import news.details.NewsDetailsView
import news.details.NewsDetailsViewState
import news.list.mapper.NewsMapper
import result.DataInitial
import result.DataResult
import social.articles.NewsRepository
import social.articles.PairConstructor

/**
 * Running copy of the first commit's news.details.NewsDetailsPresenter (with its
 * NewsDetailsInteractor) for NEWS_ARTICLE_DETAILS while those can't be built: both call
 * app.dispatch5.DispatchFunction (modes 27 and 28), which compiles only once the other parts'
 * classes its other 27 modes read do (TorroRaStateHandler, OfferEventsViewModelSource,
 * CupDetailsPresenter, TeamStatsPresenter... see left-out.txt). It runs the same steps as they do:
 * the article is loaded by [NewsDetailsLoadLambda] each time the repository's loaded ids or
 * language change, combined with its related articles and the dispatched extras
 * ([NewsDetailsFunctions.viewStateCombiner]), then with the bet groups' state
 * ([NewsDetailsFunctions.uiStateCombiner]'s input) and mapped as DispatchFunction's mode 28 maps it
 * (the share button, the rows of [NewsMapper.mapToUiState], the screen-open event). It leaves out
 * what only the first commit's pair does: the remote config and the social user in the mapper's
 * input (the mapper reads neither), the extras of mode 27 and the betslip and favourite actions.
 * To go back: bind news.details.NewsDetailsPresenter in Koin and let NewsDetailsFragment get it.
 */
class StartNewsDetailsPresenter(
    private val argsData: NewsDetailsArgsData,
    private val newsRepository: NewsRepository,
    private val mapper: NewsMapper,
) : BasePresenter<NewsDetailsView>() {

    /** Initial until extras are dispatched (the first commit's interactor's newsSubject). */
    private val newsSubject: BehaviorSubject<DataResult<*>> = BehaviorSubject.createDefault(DataResult(DataInitial()))

    /** The bet groups of the article's events: none expanded, no favourites, the first filter. */
    private val groupState = StateStore(NewsDetailsGetGroupState(emptyList(), emptyList(), 0))

    private val refreshObservable: Observable<DataResult<NewsArticle>> =
        shareWithTimeout(
            1000L,
            combine(newsRepository.primaryFlow, newsRepository.secondaryFlow, PairConstructor)
                .transformLatest(NewsDetailsLoadLambda(null, newsRepository, argsData.newsId, 8))
                .asObservable(),
        )

    override fun observeData() {
        val viewState = Observable.combineLatest(
            refreshObservable,
            newsRepository.observeRelatedArticles(RelatedArticles2(argsData.newsId)).asObservable()
                .onErrorReturnItem(emptyList()),
            newsSubject,
            NewsDetailsFunctions.viewStateCombiner,
        )
        Observable.combineLatest(viewState, groupState) { state, groups -> state as NewsDetailsViewState to groups }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .filter { (state, _) -> state.result.isSuccess }
            .map { (state, groups) -> mapUiState(state, groups) }
            .subscribeUi(true, onNext = { uiState -> view.showUiState(uiState) })
    }

    /** As DispatchFunction's mode 28 maps the first commit's input. */
    private fun mapUiState(state: NewsDetailsViewState, groups: NewsDetailsGetGroupState): NewsDetailsUiState {
        val article = state.result.getOrThrow()
        val articleId = article.id.value
        val input = NewsArticleInput(state, groups, null, null, NewsDetailsFunctions.shareUrlOf(articleId))
        val imageUrl = article.image.heroImage
        val shareItem = ArticleShareItem(articleId, article.title, article.subtitle, imageUrl, input.shareUrl)
        val shareUiState = NewsShareUiState(imageUrl, mapper.localize("label_news_article_share_button"), shareItem)
        val screenOpen = ScreenOpenContentOpen(
            "news_article_details",
            articleId,
            article.title,
            article.subtitle,
            article.publishedAt.toJavaInstant(),
            null,
            article.categories.firstOrNull()?.name,
        )
        return NewsDetailsUiState(shareUiState, mapper.mapToUiState(input), screenOpen)
    }
}
