package preferences

/** A preference of the stats screens to write: its [preference]. */
data class PreferenceUpdate(val preference: Any)

/** The match TV's tooltip has been seen (dismissed). */
data class MatchDetailsTvTooltipSeen(val isSeen: Boolean = true)
