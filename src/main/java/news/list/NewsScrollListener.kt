/*
 * Launches a page-load check on the presenter's scope for every scroll event, passing the item
 * count and the last visible position.
 */
package news.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class NewsScrollListener(val fragment: NewsListFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager) ?: return
        val presenter = fragment.viewModel
        val total = layoutManager.itemCount
        // Can be RecyclerView.NO_POSITION (-1) when nothing is visible; it is passed on unchanged.
        val position = layoutManager.findLastVisibleItemPosition()
        presenter as NewsListPresenter
        presenter.scope.launch { LoadMorePageJob(presenter, total, position).run() }
    }
}
