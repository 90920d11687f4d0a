/*
 * A league with no current challenge, keeping only its id, wiki page and past challenges.
 */
package league

data class InactiveLeague(
    val id: LeagueId,
    val wiki: WikiPage,
    val pastChallenges: List<PastChallenge>,
) : IxteNiaData {
    override fun toString(): String = "Inactive(id=$id, wiki=$wiki, pastChallenges=$pastChallenges)"
}
