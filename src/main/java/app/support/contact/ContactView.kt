package app.support.contact

import com.norrivia.core.contract.BaseView
import model.ContactViewState

/**
 * The support contact screen: it draws each contact state that its presenter gives ([invoke]).
 */
interface ContactView : BaseView<Any> {

    /** Draws [viewModel]; the fragment's bind. */
    fun bind(viewModel: Any?)

    /** Draws the contact options of [viewState]. */
    operator fun invoke(viewState: ContactViewState) = bind(viewState)
}
