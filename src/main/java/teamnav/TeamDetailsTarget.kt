package teamnav

/** The team details screen to open: the team's stats id, name and sport. */
data class TeamDetailsTarget(
    val teamId: String,
    val teamName: String?,
    val sportId: Int?,
)
