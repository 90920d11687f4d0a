package ticket.details2

import com.norrivia.core.contract.BaseView

/** The ticket details pager screen, as its presenter ([ChatMessageActions]) drives it. */
interface TicketDetailsPagerView : BaseView<Any> {

    /** Shows the pager's view model (a [ticket.details2.model.TicketDetailsPagerViewModel]). */
    fun bind(viewModel: Any?)

    /** Shows [emptyScreen] in place of the pages. */
    fun showEmptyScreen(emptyScreen: Any?)

    /** The ticket could not be loaded: the error takes the place of the pages. */
    fun showError(error: Throwable) = showEmptyScreen(error)
}
