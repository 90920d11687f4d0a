package D

import app.headerfilter.FilterOption
import app.match.odds.MatchOddsPresenter
import app.match.odds.MarketGroupFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine as combineFlows
import kotlinx.coroutines.flow.debounce as debounceFlow
import kotlinx.coroutines.flow.distinctUntilChanged as distinctFlow
import kotlinx.coroutines.flow.filterNotNull as filterNotNullFlow
import kotlinx.coroutines.flow.flowOn as flowOnDispatcher
import kotlinx.coroutines.flow.map as mapFlow
import kotlinx.coroutines.flow.mapLatest as mapLatestFlow
import kotlinx.coroutines.flow.transformLatest as transformLatestFlow

/** A step that maps each value of a flow (the screens' suspend mapping blocks). */
fun interface FlowMapper<in T, out R> {
    suspend fun map(value: T): R
}

/** A step that emits any number of values for each value of a flow. */
fun interface FlowTransform<in T, R> {
    suspend fun transform(collector: FlowCollector<R>, value: T)
}

/** Combines the latest values of two flows. */
fun interface FlowCombiner2<in A, in B, out R> {
    suspend fun combine(first: A, second: B): R
}

/** Combines the latest values of three flows. */
fun interface FlowCombiner3<in A, in B, in C, out R> {
    suspend fun combine(first: A, second: B, third: C): R
}

/**
 * The flow operators the presenters call in their static form (the flow first or last, as each
 * call names it), and the odds page's filter selection.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
object FlowExtensions {

    /** Selects [filter] (a market group chip) on the odds page of [presenter]. */
    @JvmStatic
    fun selectFilter(presenter: MatchOddsPresenter, filter: FilterOption) {
        val marketGroupId = (filter as? MarketGroupFilter)?.marketGroupId
            ?: (filter as? com.norrivia.offer.feature.match.odds.model.OddsPullFilter)?.id
            ?: return
        presenter.stateStore.update { copy(selectedTab = marketGroupId, scrollToMarketGroupId = marketGroupId, isUserAction = true) }
    }

    @JvmStatic
    fun <T> flowOn(dispatcher: CoroutineDispatcher, flow: Flow<T>): Flow<T> = flow.flowOnDispatcher(dispatcher)

    @JvmStatic
    fun <T> debounce(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounceFlow(timeoutMillis)

    @JvmStatic
    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctFlow()

    @JvmStatic
    fun <T : Any> filterNotNull(flow: Flow<T?>): Flow<T> = flow.filterNotNullFlow()

    @JvmStatic
    fun <T, R> map(flow: Flow<T>, mapper: FlowMapper<T, R>): Flow<R> = flow.mapFlow { mapper.map(it) }

    @JvmStatic
    fun <T, R> mapLatest(mapper: FlowMapper<T, R>, flow: Flow<T>): Flow<R> = flow.mapLatestFlow { mapper.map(it) }

    @JvmStatic
    fun <T, R> transformLatest(flow: Flow<T>, transform: FlowTransform<T, R>): Flow<R> =
        flow.transformLatestFlow { value -> transform.transform(this, value) }

    @JvmStatic
    fun <A, B, R> combine(first: Flow<A>, second: Flow<B>, combiner: FlowCombiner2<A, B, R>): Flow<R> =
        combineFlows(first, second) { a, b -> combiner.combine(a, b) }

    @JvmStatic
    fun <A, B, C, R> combine(first: Flow<A>, second: Flow<B>, third: Flow<C>, combiner: FlowCombiner3<A, B, C, R>): Flow<R> =
        combineFlows(first, second, third) { a, b, c -> combiner.combine(a, b, c) }
}
