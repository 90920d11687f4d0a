package app.cup.showmore

/** The "show more" row of one team's matches in a cup tie, and whether it is the first team's. */
data class CupShowMoreWrapper(
    val showMore: Any?,
    val isTeam1: Boolean,
)
