package search

import com.norrivia.casino.data.model.search.SearchResultModel

/** The recent searches: a result added moves to the front of the list. */
interface RecentSearchRepository {
    fun addRecentSearch(search: SearchResultModel)
}
