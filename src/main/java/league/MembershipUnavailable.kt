package league

/**
 * The league user could not be fetched, so membership is unknown (kept apart from having no
 * division).
 */
data object MembershipUnavailable : LeagueUser {
    override fun toString(): String = "Unavailable"
}
