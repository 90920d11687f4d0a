package matchdetails

import org.joda.time.DateTime

/**
 * A TV channel that shows a match, as the match's TV guide lists it: the channel's [name] and when
 * its broadcast starts ([startDate], null when the guide gives no time).
 */
data class TvChannelItem(
    val name: String,
    val startDate: DateTime?,
)
