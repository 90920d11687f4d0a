/*
 * Drives the search pager by combining the interactor's recent searches with the local query state
 * into a UiModel for the view. It also sends query text through SearchQueryAction. stateRelay
 * holds the current query and the first-search flag, starting with an empty query and true.
 * Creating the presenter logs a "Search" analytics event.
 */
package search2

import Wv.SearchPagerInteractor
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.sport.ui.search.pager.model.SearchPage
import com.norrivia.sport.ui.search.pager.model.SearchPagerState
import cw.SearchResultMapper
import app.flow.collect2.StateStore
import io.reactivex.rxjava3.schedulers.Schedulers
import app.analytics.AppAnalyticsEventLogger
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.PublishSubject
import statsmapper.toObservable

internal class SearchPresenter(
    val mapper: SearchResultMapper,
    internal val searchPagerInteractor: SearchPagerInteractor,
    internal val appAnalyticsEventLogger: AppAnalyticsEventLogger
) : BasePresenter<AllOnCourtFilterMapper>(searchPagerInteractor), ChatMessageActions {

    /**
     * A PublishSubject does not replay, so values pushed before observeData subscribes are lost.
     */
    private val queryRelay = PublishSubject.create<CharSequence>()

    internal val stateRelay = StateStore(SearchPagerState("", true))

    override fun create() {
        super.create()

        appAnalyticsEventLogger.logFirebaseEvent(null, "Search")
    }

    override fun observeData() {

        // combineLatest emits nothing until both sources have emitted once, then emits again on a
        // change from either. The mapping runs on the io scheduler.
        Observables.combineLatest(searchPagerInteractor.recentSearchesSubject, stateRelay)
            .observeOn(Schedulers.io())
            .map { (recentlyViewed, state) -> mapper.recentlyViewed(recentlyViewed, state) }
            .subscribeUi(onNext = { searchPagerViewModel -> view.bind(searchPagerViewModel) })

        queryRelay.toObservable()
            .subscribeUi(onNext = SearchQueryAction(this))
    }

    override fun onPage(newPage: SearchPage) {
    }
}
