/*
 * Feeds the news details screen a combined Rx view state. refreshObservable watches the
 * repository's primary and secondary flows, reloads the article for argsData.newsId on each change
 * and is shared through shareWithTimeout. getViewState joins that stream with the related articles
 * and newsSubject. onPause takes the first successful refresh result, maps it, runs it through
 * DispatchFunction and subscribes ActionConsumer with newsSubject to the result.
 */
package news.details

import app.content.model.RelatedArticles2
import xl.CashoutProvider
import com.norrivia.sport.ui.news.details.model.NewsDetailsArgsData
import config.ConfigProvider
import consumer.ActionConsumer
import disposables.addDisposable
import usecase.UpdateFavoriteCompetitionsUseCase
import interactor.BaseInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx3.asObservable
import loading.NewsDetailsLoadLambda
import app.dispatch5.DispatchFunction
import app.jalvedor.JalvedorProvider
import app.jalvedor.TvGuideChannelsSource
import social.articles.NewsRepository
import social.articles.PairConstructor
import result.DataInitial
import result.DataResult
import jersey.shareWithTimeout
import jersey.withSchedulers
import app.pelladex.flow.GetEventDetailsByIdUseCase
import usecases.GetMarketGroupsUseCase
import app.error.serial.appKoin
import app.features.ThemeSource
import app.session.UserManagerImpl

class NewsDetailsInteractor(
    val newsRepository: NewsRepository,
    val argsData: NewsDetailsArgsData,
    val tvChannelsProvider: TvGuideChannelsSource,
    val jalvedorProvider: JalvedorProvider,
    val configProvider: ConfigProvider,
    val cashoutProvider: CashoutProvider,
    val getEventDetailsByIdUseCase: GetEventDetailsByIdUseCase,
    val getMarketGroupsUseCase: GetMarketGroupsUseCase,
    val getFavoriteBetGroupsUseCase: UpdateFavoriteCompetitionsUseCase,
) : BaseInteractor() {

    /** The signed-in user, one of the extras of the article (DispatchFunction's case 27). */
    val userInteractor: UserManagerImpl by lazy { appKoin().get() }

    /** The app's theme (a [ThemeSource]), one of the extras of the article. */
    val themeSource: Any by lazy { appKoin().get<ThemeSource>() }

    /**
     * Starts with DataInitial because combineLatest in getViewState emits only after every source
     * has emitted, and a BehaviorSubject replays its latest value to each new subscriber.
     */
    val newsSubject: BehaviorSubject<DataResult<*>> = BehaviorSubject.createDefault(DataResult(DataInitial()))

    /**
     * transformLatest cancels a load that is still running when a new pair of repository values
     * arrives, so only the newest pair's load can keep emitting.
     */
    val refreshObservable = shareWithTimeout(
        1000L,
        withSchedulers(
            combine(newsRepository.primaryFlow, newsRepository.secondaryFlow, PairConstructor)
                .transformLatest(NewsDetailsLoadLambda(null, newsRepository, argsData.newsId, 8))
                .asObservable(),
        ),
    )

    /**
     * Emits nothing until all three sources have emitted once. After that it emits on any change
     * and passes the latest value of each source to viewStateCombiner.
     */
    override fun getViewState(): Observable<Any> {
        return Observable.combineLatest(
            refreshObservable,
            newsRepository
                .observeRelatedArticles(RelatedArticles2(argsData.newsId))
                .asObservable(),
            newsSubject,
            NewsDetailsFunctions.viewStateCombiner,
        )
    }

    /**
     * firstElement limits each call to the first successful refresh result, which is the only one
     * mapped and dispatched.
     */
    override fun onPause() {
        val disposable =
            withSchedulers(
                refreshObservable
                    .filter { IsSuccessPredicate(it) }
                    .map(NewsDetailsFunctions.successMapper)
                    .firstElement()
                    .flatMapObservable(DispatchFunction(27, this) as io.reactivex.rxjava3.functions.Function<Any, Observable<Any>>),
            ).subscribe(ActionConsumer(newsSubject, 1))

        // Each onPause adds a further subscription to disposables.
        addDisposable(disposables, disposable)
    }
}
