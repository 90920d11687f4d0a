/*
 * One consumer class serves both callbacks of the match-list subscription, with type choosing the
 * branch. Both the incoming value and presenter.view are cast for that branch, so a value or view
 * of the wrong type throws ClassCastException.
 */
package app.matchlist

import fragment.BaseFragment
import io.reactivex.rxjava3.functions.Consumer
import listdata.BaseViewModel
import screens.CasinoNavigationView

class MatchListResultConsumer(
    private val presenter: MatchListPresenter,
    private val type: Int,
) : Consumer<Any> {

    // type 0 handles list data, any other type handles errors
    override fun accept(data: Any) {
        when (type) {
            0 -> {
                val result = data as BaseViewModel
                (presenter.view as CasinoNavigationView).updateListData(result, null)
            }
            else -> {
                val result = data as Throwable
                uU.c_2.a.d(result)
                val view = presenter.view as BasePurchaseView
                // The presenter's mapper turns the error into an empty-screen state. The view must
                // also be a BaseFragment to show it.
                val emptyState = presenter.mapper.mapToEmptyScreen(result)
                (view as BaseFragment<*>).showEmptyScreen(emptyState)
            }
        }
    }
}
