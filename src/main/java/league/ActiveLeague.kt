/*
 * Holds a league with a current challenge, its user and past challenges; toString labels it
 * Active.
 */
package league

data class ActiveLeague(
    val id: LeagueId,
    val wiki: WikiPage,
    val challenge: Challenge,
    val user: LeagueUser,
    val pastChallenges: List<PastChallenge>,
) : IxteNiaData {
    override fun toString(): String =
        "Active(id=$id, wiki=$wiki, challenge=$challenge, user=$user, pastChallenges=$pastChallenges)"
}
