package news.list

import kotlinx.coroutines.flow.first
import news.data.PagedNewsQuery
import news.repository.NewsRepositoryImpl

class LoadMorePageJob(val presenter: NewsListPresenter, val total: Int, val position: Int) {

    suspend fun run() {
        // Suspends until the query flow has a value.
        val currentQuery = presenter.filteredNews.first()
        val amountOfPages = presenter.newsPages.first().size
        // Requests the next page once the last visible item is within five items of the end of the loaded news.
        if(position - (total - amountOfPages) >= amountOfPages - 5 ) {
            val repository = presenter.newsRepository as NewsRepositoryImpl
            if (currentQuery !is PagedNewsQuery) {
                // Only thrown once the threshold is reached; queries that are not PagedNewsQuery
                // load no further pages.
                throw IllegalArgumentException("Pagination not supported for query: $currentQuery")
            }
            repository.paginationRequests.emit(currentQuery)
        }
    }

}
