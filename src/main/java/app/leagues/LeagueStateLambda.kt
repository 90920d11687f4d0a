package app.leagues

import com.norrivia.social.data.League
import kotlinx.datetime.Clock
import kotlinx.datetime.toKotlinInstant
import league.ActiveLeague
import league.Challenge
import league.InactiveLeague
import league.IxteNiaData
import league.LeagueId
import league.LeagueUser
import league.LocalizationKey
import league.NextChallenge
import league.NoLeague
import league.WikiPage
import logging.Logger

/**
 * The league state of the social user [invoke] gets (his social id, "" without a social profile):
 * the first league of the back end, running ([ActiveLeague], with the user's division in it,
 * [LeagueUserDivisionLambda]) while it has a round whose challenge covers the current time, else
 * between challenges ([InactiveLeague]); both with the league's past challenges. No user, no
 * league or a failed league fetch give [NoLeague].
 */
class LeagueStateLambda(
    val repository: LeagueRepositoryImpl,
) : suspend (Any) -> IxteNiaData {

    override suspend fun invoke(user: Any): IxteNiaData {
        val userId = user as String
        if (userId.isEmpty()) return NoLeague
        val league = try {
            repository.apiManager.getLeagues().leagues.firstOrNull()
        } catch (e: Exception) {
            Logger.logger.e(e, "Failed to fetch league")
            null
        } ?: return NoLeague

        val pastChallenges = repository.fetchLeagueRounds(league.leagueId)
        val roundId = league.roundId
        val challenge = mapChallenge(league)
        return if (roundId != null && challenge != null) {
            val membership = LeagueUserDivisionLambda(repository, roundId, league.leagueId, userId)
                .invoke(AllOnCourtFilterMapper) as LeagueUser
            ActiveLeague(LeagueId(league.leagueId), WikiPage(league.wiki), challenge, membership, pastChallenges)
        } else {
            InactiveLeague(LeagueId(league.leagueId), WikiPage(league.wiki), pastChallenges)
        }
    }

    /**
     * The league's challenge while its round covers the current time (both bounds inclusive); null
     * without a challenge or either date, or outside the round.
     */
    private fun mapChallenge(apiLeague: League): Challenge? {
        val challenge = apiLeague.challenge ?: return null
        val now = Clock.System.now()
        val roundStart = apiLeague.roundStartDatetime?.toKotlinInstant()?.takeIf { it <= now } ?: return null
        val roundEnd = apiLeague.roundEndDatetime?.toKotlinInstant()?.takeIf { it >= now } ?: return null
        return Challenge(
            roundStart,
            roundEnd,
            LocalizationKey(challenge.typeLocKey),
            LocalizationKey(challenge.nameLocKey),
            LocalizationKey(challenge.descriptionLocKey),
            challenge.rulesLocKeys.map { LocalizationKey(it) },
            apiLeague.nextChallenge?.let { next ->
                NextChallenge(
                    LocalizationKey(next.typeLocKey),
                    LocalizationKey(next.nameLocKey),
                    LocalizationKey(next.descriptionLocKey),
                    next.rulesLocKeys.map { LocalizationKey(it) },
                )
            },
            challenge.isDecimalPoints,
        )
    }
}
