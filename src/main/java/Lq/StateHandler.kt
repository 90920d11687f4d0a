/*
 * Applies either list state or an error from NotificationsViewModel to the fragment. Kind 0 takes
 * the data path; every other kind is treated as an error and must receive a Throwable, or the cast
 * throws.
 */
package Lq

import listdata.BaseViewModel
import sd.BaseFragment

final class StateHandler(val presenter: NotificationsViewModel, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(items: Any?) {
        when (this.kind) {
            0 -> {
                // An empty item list shows the mapper's empty state, built with a null argument,
                // instead of an empty list.
                if ((items as BaseViewModel).items.isEmpty()) {
                    val view = (this.presenter.getView() as AllOnCourtFilterMapper)
                    val detailsVisual = this.presenter.mapper.toEmptyState(null)
                    (view as BaseFragment<*>).showEmptyScreen(detailsVisual)
                } else {
                    (this.presenter.getView() as BaseFragment<*>).updateListData(items, null)
                }

                return
            }
            else -> {
                val throwable = (items as Throwable)
                val view = (this.presenter.getView() as AllOnCourtFilterMapper)
                val mapper = this.presenter.mapper
                // A null or blank message, for example "  ", falls back to the translated
                // "label_generic_error" text.
                val string = if (throwable.message != null && throwable.message?.isBlank()
                        ?.not() ?: false
                ) throwable.message else mapper.translate("label_generic_error")
                (view as BaseFragment<*>).showSnackbarMessage(
                    Xd.SnackbarMessage(
                        0,
                        string as String,
                        null,
                        null,
                        null,
                        123,
                    ),
                )
                return
            }
        }
    }
}
