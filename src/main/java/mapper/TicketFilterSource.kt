package mapper

import app.headerfilter.FilterOption
import app.user.model.SuperBetUser
import com.norrivia.ticket.feature.list.model.TicketEmptyScreenType
import extensions.AppExtensions
import user.TicketUserProvider
import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.feature.list.model.TicketFilterType
import com.norrivia.ticket.feature.list.model.TicketFilterViewModel
import com.norrivia.ticket.feature.list.model.TicketListState
import com.norrivia.ticket.feature.list.model.TicketListViewModel

/**
 * The filters of a ticket list, and the mapping of its data to what the list shows.
 */
class TicketFilterSource(
    val filters: List<FilterOption> = emptyList(),
    private val userProvider: TicketUserProvider? = null,
) {

    /**
     * Maps ((tickets, has scanned tickets, deleted ticket ids), cashout service active, list state)
     * to the list's view model: deleted tickets are dropped and the selected filter applied.
     */
    fun mapToViewModel(
        input: Triple<Triple<List<Ticket>, Boolean, Set<String>>, Boolean, TicketListState>,
    ): TicketListViewModel {
        val (data, isCashoutServiceActive, state) = input
        val (tickets, hasScannedTickets, deletedTicketIds) = data
        val visible = tickets
            .filterNot { it.ticketId in deletedTicketIds }
            .let { applyFilter(it, state.filter) }
        return TicketListViewModel(
            tickets = visible,
            filters = filters,
            selectedFilter = state.filter,
            hasScannedTickets = hasScannedTickets,
            isCashoutServiceActive = isCashoutServiceActive,
            cashoutButtonStates = HashMap(state.cashoutButtonStates),
            emptyScreen = if (visible.isEmpty()) emptyScreen() else null,
        )
    }

    /**
     * The empty list's offer (TicketListPresenter.onEmptyScreenAction): a signed-out user logs in, a
     * signed-in player without money deposits.
     */
    private fun emptyScreen(): TicketEmptyScreenType? {
        val user = userProvider?.userChanges?.firstElement()?.blockingGet() ?: return null
        return when {
            !user.isLoggedIn -> TicketEmptyScreenType.TICKETS_ACTIVE_LOGIN
            user is SuperBetUser && AppExtensions.availableBalance(user) <= 0.0 -> TicketEmptyScreenType.TICKETS_ACTIVE_LOW_BALANCE
            else -> null
        }
    }

    /** A null filter, or one that is not a ticket filter, shows all tickets. */
    fun applyFilter(tickets: List<Ticket>, filter: FilterOption?): List<Ticket> =
        when ((filter as? TicketFilterViewModel)?.ticketFilterType) {
            TicketFilterType.ALL, null -> tickets
        }
}
