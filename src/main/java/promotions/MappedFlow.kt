package promotions

import account.AccountSnapshot
import app.offer.odds.MatchEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import state.StateFactory

/**
 * Each value of [source] mapped by the step [kind] selects:
 * - 7: an account snapshot to its login state (a banner check runs again when it changes).
 * - 13: the home explore feed content, as it is.
 * - 14: the favourite competitions of the home list, as they are.
 * - 15: the day's offer events, by start time.
 * - 16: a remote switch given as text to a Boolean ("true" is on).
 * - 17: the banners to show, as a loaded section.
 * - 4: by [mapper], a function of the value (the licence screen's rows).
 * - 11: the sport competitions page's inputs to its state, by [mapper] (its SportCompetitionsMapper).
 * - 27: the challenge details' input to its state, by [mapper] (its ChallengeDetailsUiStateMapper).
 * - 11 without a mapper: the social user (a SocialUserWrapper) to his user id (empty: signed out).
 * - 8, 12: the video player's actions state and its video, as they are.
 */
class MappedFlow(private val source: Flow<*>, private val kind: Int, private val mapper: Any? = null) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun map(value: Any?): Any = when (kind) {
        7 -> (value as AccountSnapshot).state
        13, 14 -> value!!
        15 -> (value as List<MatchEvent>).sortedBy { it.startTime ?: Long.MAX_VALUE }
        16 -> value.toString().trim().equals("true", ignoreCase = true)
        17 -> StateFactory.success(value!!)
        4 -> (mapper as (Any?) -> Any).invoke(value)
        11 -> if (mapper == null) {
            (value as social.user.SocialUserWrapper).user?.userId.orEmpty()
        } else {
            (mapper as sport.mapper.SportCompetitionsMapper).map(value)
        }
        8, 12 -> value!!
        // The jackpot hub's jackpots: the games categories' jackpots.
        9 -> (value as jackpot.JackpotsData).categories
        27 -> (mapper as mapper.ChallengeDetailsUiStateMapper).mapToState(value as mapper.ChallengeDetailsUiStateInputModel)
        else -> throw IllegalArgumentException("No mapping of kind $kind")
    }
}
