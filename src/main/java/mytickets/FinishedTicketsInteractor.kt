package mytickets

/**
 * Loads the user's finished tickets from [ticketsSource] a page at a time: [pageToken] is the
 * token of the next page (null for the first one), [isLoading] whether a page is on its way.
 */
class FinishedTicketsInteractor(val ticketsSource: TicketsSource) {

    var pageToken: String? = null

    var isLoading: Boolean = false
}
