/*
 * A LeagueUser holding a division's id and its users; toString says Active.
 */
package league

data class DivisionMembership(
    val divisionId: DivisionId,
    val division: Division2
) : LeagueUser {
    override fun toString(): String = "Active(divisionId=$divisionId, division=$division)"
}
