package ticket.badge

import kotlinx.coroutines.flow.MutableStateFlow

/** The tickets tab's badge: the number it shows ([badgeCount]; null for none). */
class TicketBadgeState {
    val badgeCount = MutableStateFlow<Int?>(null)
}
