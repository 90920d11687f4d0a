package ticketdetails

import com.norrivia.core.analytics.source.TicketDetailsOpenSource

/**
 * Where the ticket details that open next were opened from. The list sets it before it navigates;
 * the details screen reads it for its analytics.
 */
object TicketDetailsOpenState {
    @Volatile
    private var openSource: TicketDetailsOpenSource? = null

    @Volatile
    private var openSourceDetails: String? = null

    @JvmStatic
    fun setSource(source: TicketDetailsOpenSource?) {
        openSource = source
    }

    @JvmStatic
    fun getSource(): TicketDetailsOpenSource? = openSource

    @JvmStatic
    fun setSourceDetails(details: String?) {
        openSourceDetails = details
    }

    @JvmStatic
    fun getSourceDetails(): String? = openSourceDetails
}
