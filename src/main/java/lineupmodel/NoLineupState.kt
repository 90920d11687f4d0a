package lineupmodel

/** The notice shown in place of a team's lineup that is not known yet. */
data class NoLineupState(val message: CharSequence)
