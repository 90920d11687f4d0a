/*
 * Turns a league trigger into a stream of league states for a flow collector. The first league
 * from the API decides the path. A failed fetch yields NoLeague. A league with a round id and a
 * current challenge yields ActiveLeague values rebuilt from round standings. Anything else yields
 * a single InactiveLeague.
 */
package explore.feed

import app.leagues.LeagueRepositoryImpl
import app.leagues.LeagueTrigger
import app.util.AppLogger
import com.norrivia.social.data.League
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.datetime.Clock
import kotlinx.datetime.toKotlinInstant
import league.ActiveLeague
import league.Challenge
import league.InactiveLeague
import league.LeagueState
import league.LocalizationKey
import league.NextChallenge
import league.NoLeague

@OptIn(ExperimentalCoroutinesApi::class)
fun LeagueRepositoryImpl.syncFlow(
    label: String,
): suspend FlowCollector<LeagueState>.(LeagueTrigger) -> Unit = {
    val leagueFlow: Flow<LeagueState> = run {
        val league = try {
            // An empty league list makes first() throw NoSuchElementException, which is caught
            // below just like a network failure.
            api.getLeagues().leagues.first()
        } catch (e: Exception) {
            AppLogger.e(e, "Failed to fetch league")
            // Returning from run still reaches emitAll below, so the collector receives this
            // single NoLeague.
            return@run flowOf(NoLeague)
        }

        val roundId = league.roundId
        val challenge = mapChallenge(league)
        // Rounds are fetched once here and reused by every standings update below.
        val leagueRounds = fetchLeagueRounds(league.leagueId)
        if (roundId != null && challenge != null) {
            val leagueId = league.leagueId
            // onStart triggers the first standings load without waiting for a refresh, and
            // flatMapLatest cancels an in-flight standings flow whenever a newer refresh arrives.
            refreshEvents
                .onStart { emit(Unit) }
                .map { }
                .flatMapLatest { getRoundStandings(leagueId, roundId, label) }
                .map { standings -> ActiveLeague(league, challenge, leagueRounds, standings) }
        } else {
            flowOf(
                InactiveLeague(
                    league.leagueId,
                    league.wiki,
                    leagueRounds,
                ),
            )
        }
    }
    emitAll(leagueFlow)
}

// A challenge is only active while the current time lies within the league round.
private fun mapChallenge(apiLeague: League): Challenge? {
    val challenge = apiLeague.challenge ?: return null
    val now = Clock.System.now()
    // Example: a round that started yesterday and ends tomorrow passes both checks, while a round
    // that has already ended returns null, so syncFlow emits InactiveLeague.
    val roundStart = apiLeague.roundStartDatetime?.toKotlinInstant()?.takeIf { it <= now } ?: return null
    val roundEnd = apiLeague.roundEndDatetime?.toKotlinInstant()?.takeIf { it >= now } ?: return null
    return Challenge(
        roundStart,
        roundEnd,
        LocalizationKey(challenge.typeLocKey),
        LocalizationKey(challenge.nameLocKey),
        LocalizationKey(challenge.descriptionLocKey),
        challenge.rulesLocKeys.map { LocalizationKey(it) },
        apiLeague.nextChallenge?.let { nextChallenge ->
            NextChallenge(
                LocalizationKey(nextChallenge.typeLocKey),
                LocalizationKey(nextChallenge.nameLocKey),
                LocalizationKey(nextChallenge.descriptionLocKey),
                nextChallenge.rulesLocKeys.map { LocalizationKey(it) },
            )
        },
        challenge.isDecimalPoints,
    )
}
