package ticket.details2.model

/**
 * What the ticket details pager shows: the loaded [state], the [tabs] in pager order and the tab
 * to open first ([selectedTab], an index into [tabs]; null keeps the current one).
 */
data class TicketDetailsPagerViewModel(
    val state: TicketDetailsPagerState,
    val tabs: List<TicketDetailsPage>,
    val selectedTab: Int?,
)
