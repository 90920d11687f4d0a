package consumer

import news.list.NewsListView

/**
 * Hands each list of rows to the news list's [view]. [mode] is the id of the call site.
 */
class ViewStateConsumer(val mode: Int, private val view: NewsListView) : (Any) -> Unit {
    override fun invoke(rows: Any) {
        view.updateListData(rows, null)
    }
}
