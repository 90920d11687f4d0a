package social.feed.ui

import result.TicketResult

/**
 * Tells whether a [TicketResult] holds a [TicketResult.Failure].
 */
object TicketFailureCheck : (Any?) -> Any? {
    /**
     * Throws when the input is null or not a TicketResult.
     */
    override fun invoke(p0: Any?): Any? = (p0 as TicketResult<*>).value is TicketResult.Failure
}
