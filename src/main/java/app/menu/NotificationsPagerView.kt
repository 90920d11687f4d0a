package app.menu

import com.norrivia.core.contract.BaseView
import notificationspagermodel.NotificationsPagerViewState

/** The notifications pager: it draws each pager state that its presenter gives ([render]). */
interface NotificationsPagerView : BaseView<Any> {

    /** Draws [viewModel]; the fragment's bind. */
    fun bind(viewModel: Any?)

    /** Draws the pager state [viewState]. */
    fun render(viewState: NotificationsPagerViewState) = bind(viewState)
}
