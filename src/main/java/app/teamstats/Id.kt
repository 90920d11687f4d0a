package app.teamstats

/** The id of a tournament in the team's statistics, as kept in the list of collapsed tournaments. */
data class Id(val value: String) {
    override fun toString(): String = value
}
