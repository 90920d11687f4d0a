/*
 * Receives results from the competition offer presenter's subscriptions, with behaviour chosen by
 * kind. Kind 0 pushes list data to the view and hides the loader. Kind 1 logs the error, shows an
 * empty screen built by the mapper and hides the loader. Any other kind shows the error message as
 * a toast. The presenter uses kinds 0 and 1 for list data and kind 2 for selection changes.
 */
package competition.offer.presenter

import fragment.BaseFragment
import com.norrivia.core.presenter.BasePresenter
import io.reactivex.rxjava3.functions.Consumer
import listdata.BaseViewModel
import competition.offer.presenter.OfferListContract
import logging.Logger

class PresenterConsumer(
    val presenter: CompetitionOfferPresenter,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // Kind 0 requires a BaseViewModel; every other kind casts the value to Throwable,
                // so a mismatched value throws ClassCastException.
                val data = value as BaseViewModel
                val basePresenter: BasePresenter<*> = presenter
                (basePresenter.view as OfferListContract).updateListData(data, null)
                ((basePresenter.view as CompetitionOfferView) as BaseFragment<*>).setLoading(false)
            }
            else -> handleError(value as Throwable)
        }
    }

    fun handleError(e: Throwable) {
        val offerPresenter = presenter
        when (kind) {
            1 -> {
                Logger.instance.logError(e)
                val view = offerPresenter.view as CompetitionOfferView
                // The mapper turns the error into the empty-screen state, so the user sees an
                // empty state instead of a stale list.
                val emptyState = offerPresenter.mapper.mapErrorToEmptyScreen(e)
                (view as BaseFragment<*>).showEmptyScreen(emptyState)
                ((offerPresenter.view as CompetitionOfferView) as BaseFragment<*>).setLoading(false)
            }
            else -> {
                val view = offerPresenter.view as CompetitionOfferView
                // e.message can be null and is passed through unchanged.
                val message = e.message
                (view as BaseFragment<*>).showToastMessage(message)
            }
        }
    }
}
