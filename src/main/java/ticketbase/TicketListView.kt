package ticketbase

import com.norrivia.core.contract.BaseView
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.ticket.feature.list.model.TicketListViewModel

/**
 * The view of a ticket list as its presenter sees it.
 */
interface TicketListView : BaseView<BasePresenter> {
    /** Shows the tickets and filters of [viewModel]. */
    fun showTickets(viewModel: TicketListViewModel)

    /** The tickets could not be loaded. */
    fun showError()

    /** Opens the screen [screenType] with its arguments [data]. */
    fun navigateTo(screenType: NavigationKey, data: Any?)
}
