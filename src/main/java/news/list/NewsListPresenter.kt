/*
 * Turns the selected category into a query flow, loads news pages for the latest query, and pushes
 * mapped list states to the view. setFilter writes filterState, and filteredNews and newsPages
 * derive from it. newsPages is also read by LoadMorePageJob, which NewsScrollListener launches in
 * scope. stop cancels that scope's job, after which newly launched jobs do not run.
 */
package news.list

import app.headerfilter.FilterOption
import callable.CallableLambda
import com.norrivia.core.presenter.BasePresenter
import combiner.NewsCombiner
import consumer.ViewStateConsumer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.asObservable
import app.content.model.NewsArticleCategory
import news.list.mapper.NewsMapper
import news.list.model.AllNewsFilter
import news.list.model.NewsCategoryFilter
import news.list.model.NewsFilter
import social.articles.NewsRepository
import news.repository.NewsRepositoryImpl
import queryflow.CategoryQueryFlow
import util.flow.cacheLatest
import common.flow.shareLatest

class NewsListPresenter(val newsRepository: NewsRepository, val mapper: NewsMapper) : BasePresenter<NewsListView>(),
    NewsListContract {

    val disposables: CompletableJob = SupervisorJob()
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + disposables)
    /**
     * Null stands for all news, matching the AllNewsFilter branch in setFilter.
     */
    val filterState = MutableStateFlow<NewsArticleCategory?>(null)
    val filteredNews =
        CategoryQueryFlow(filterState, 18).shareLatest()

    val newsPages =
        filteredNews.flatMapLatest { query -> newsRepository.queryNews(query) }.cacheLatest()

    override fun setFilter(filter: FilterOption) {
        // Any FilterOption that is not a NewsFilter throws ClassCastException here.
        filter as NewsFilter
        filterState.update {
            when (filter) {
                is NewsCategoryFilter -> filter.category
                is AllNewsFilter -> null
            }
        }
    }

    override fun onFilterSelected(position: Int, filter: FilterOption) {
        super.onFilterSelected(position, filter)
    }

    override fun observeData() {
        val newsFlow = (newsRepository as NewsRepositoryImpl).newsFlow
        val combiner = NewsCombiner(1, null)
        // combine emits only after each of the three flows has produced a value, then again on
        // every change of any one of them.
        val observable = combine(newsPages, newsFlow, filterState, combiner)
            .asObservable()
            .subscribeOn(Schedulers.io())
        val mapped = observable.map(mapper::mapToListData)
        mapped.subscribeUi(onNext = ViewStateConsumer(8, view))
    }

    override fun onViewInitialized() {
        super.onViewInitialized()
        Single.fromCallable(CallableLambda(23, mapper))
            .subscribeOn(Schedulers.io())
            .subscribeUi(onSuccess = NewsViewBinder(view))

    }

    override fun stop() {
        super.stop()
        // Cancelling the SupervisorJob cancels every coroutine in scope, including pending page
        // loads.
        disposables.cancel()
    }
}
