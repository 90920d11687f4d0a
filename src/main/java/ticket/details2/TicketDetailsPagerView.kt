package ticket.details2

import com.norrivia.core.contract.BaseView
import com.norrivia.ticket.feature.databinding.FragmentPagerTicketDetailsBinding

/** The ticket details pager screen, as its presenter ([ChatMessageActions]) drives it. */
interface TicketDetailsPagerView : BaseView<Any> {

    /** Shows the pager's view model (a [ticket.details2.model.TicketDetailsPagerViewModel]). */
    fun bind(viewModel: Any?)

    /** Shows [emptyScreen] in place of the pages. */
    fun showEmptyScreen(emptyScreen: Any?)

    /** The ticket could not be loaded: the error (a technical issue's empty screen) takes the place of the tabs and pages. */
    fun showError(error: Throwable) {
        showEmptyScreen(error)
        ((this as? core.ui.BaseFragment<*, *>)?.viewBinding as? FragmentPagerTicketDetailsBinding)?.showLoadFailure()
    }
}
