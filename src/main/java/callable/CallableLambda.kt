package callable

import java.util.concurrent.Callable
import news.list.mapper.NewsMapper
import news.list.model.NewsListState

/**
 * The news list's header state from [mapper], for Single.fromCallable. [mode] is the id of the
 * call site.
 */
class CallableLambda(val mode: Int, private val mapper: NewsMapper) : Callable<NewsListState> {
    override fun call(): NewsListState = mapper.mapToViewState()
}
