package uistate

/**
 * What the ObraRia stats screen shows: the stats page for a URL, or an error state.
 */
interface TicketUtils
