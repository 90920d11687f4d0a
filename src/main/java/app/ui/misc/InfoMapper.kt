package app.ui.misc

import com.norrivia.ticket.navigation.model.TicketDetailsPagerTabType
import localization.LocalizationManager
import ticket.details2.model.TicketDetailsPage
import ticket.details2.model.TicketDetailsPagerState
import ticket.details2.model.TicketDetailsPagerViewModel

/**
 * Maps the loaded state of the ticket details pager to what it shows: the pages of its adapter
 * (ticket.details2.adapter.PagerAdapter: the bets page, the comments page), and the tab opened first, the one that the
 * args ask for when the pager has it.
 */
class InfoMapper(
    private val localizationManager: LocalizationManager,
) {

    fun mapToViewModel(state: TicketDetailsPagerState): TicketDetailsPagerViewModel {
        val tabs = listOf(
            TicketDetailsPage(TicketDetailsPagerTabType.BETS, localizationManager.localize("ticket.details.tab.bets")),
            TicketDetailsPage(TicketDetailsPagerTabType.COMMENTS, localizationManager.localize("ticket.details.tab.comments")),
        )
        val args = state.argsData
        val wanted = args.selectedTab ?: if (args.commentId != null) TicketDetailsPagerTabType.COMMENTS else null
        val selectedTab = wanted?.let { type -> tabs.indexOfFirst { it.type == type }.takeIf { it >= 0 } }
        return TicketDetailsPagerViewModel(state, tabs, selectedTab)
    }
}
