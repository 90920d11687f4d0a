package league

/**
 * The user takes part in no division of the round, or the division could not be loaded.
 */
data object NoDivisionMembership : LeagueUser {
    override fun toString(): String = "None"
}
