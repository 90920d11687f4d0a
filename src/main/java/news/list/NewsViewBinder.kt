/*
 * Wraps the view's bind call as a function for Rx success callbacks.
 */
package news.list

import news.list.model.NewsListState

class NewsViewBinder(private val receiver: NewsListView) : (NewsListState) -> Unit {

    override fun invoke(state: NewsListState) {
        receiver.bind(state)
    }

}
