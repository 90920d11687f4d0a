package ticket.details2.model

import com.norrivia.ticket.navigation.model.TicketDetailsPagerTabType

/** One page (tab) of the ticket details pager: its [type] and the tab's [titleText]. */
data class TicketDetailsPage(
    val type: TicketDetailsPagerTabType,
    val titleText: String,
) {
    /** The text of the page's tab. */
    fun title(): String = titleText
}
