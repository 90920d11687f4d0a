package betgroups

/** A tap on the bet group with this unique id. */
data class BetGroupClickedEvent(val uniqueBetGroupId: String)
