package search.pager.consumer

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import result.LoadResult
import search.results.SearchResults

/**
 * Puts each answer of a search into [subject]. [caseId] 3 takes ready [SearchResults] (the stats
 * search); 2 takes the odds search's [LoadResult], whose value becomes the results and whose
 * failure becomes empty results.
 */
class ResultsConsumer(
    private val subject: BehaviorSubject<SearchResults>,
    private val caseId: Int,
) : Consumer<Any> {
    override fun accept(t: Any) {
        val results = when (caseId) {
            3 -> t as SearchResults
            else -> {
                val result = t as LoadResult<*>
                SearchResults(if (result.isSuccess) result.value() else null)
            }
        }
        subject.onNext(results)
    }
}
