package ticket.tabs

import kotlinx.coroutines.flow.MutableStateFlow

/** The ticket list's tabs: how many there are ([tabCount]; null before they are known). */
class TicketTabsState {
    val tabCount = MutableStateFlow<Int?>(null)
}
