package app.app.social.ticket

import app.system.data.Entity
import java.text.NumberFormat

/**
 * What one ticket card of a social list is mapped from (TicketViewModelMapper.map): the ticket with
 * its selections' events, the odds format, whether rockets are drawn, whether the user is joining
 * challenges, whether the ticket is pinned and its place in the list.
 */
data class TicketInput(
    val ticket: Entity,
    val oddsDecimalFormat: NumberFormat,
    val areRockets: Boolean,
    val isUserJoiningChallenges: Boolean,
    val isPinned: Boolean,
    val sortOrder: Int,
)
