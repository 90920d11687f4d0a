package flowmapping

import app.offer.model.Event
import app.offer.odds.MatchEvent
import app.offer.sport.toMatchEvent
import app.usersession.SessionState
import app.video.NoUser
import app.video.UserId
import channel.NoVideoChannel
import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Each value of [source] mapped by the step [kind] selects:
 * - 10: a session state ([SessionState], what user.UserProvider.doOnUserChanged gives) to whose
 *   videos are loaded: [UserId] when logged in, else [NoUser].
 * - 11: an update signal to [NoVideoChannel]: the channel is given up until it is loaded again.
 * - 12: an offer event ([MatchEvent]) to its sport's offer id (empty when it has none).
 * - 13: an event of the event repository ([Event]) to the offer event it holds ([MatchEvent]);
 *   while the repository has no event, nothing is emitted.
 * - 19: the app's remote config ([ApiRemoteConfig]) to the address of the ObraRia (Sportradar)
 *   stats page, its stats section's "obraRiaUrl" (empty when it names none).
 * - 21: the user's favourite competitions (a list of favoritemodel.CompetitionItem) to their ids,
 *   in the same order.
 */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { value ->
            // The event repository gives null while it has no event: there is no event to map.
            if (kind == 13 && value == null) return@collect
            collector.emit(map(value))
        }
    }

    private fun map(value: Any?): Any = when (kind) {
        10 -> {
            val userId = (value as SessionState).userId
            if (value.isLoggedIn && userId != null) UserId(userId) else NoUser
        }
        11 -> NoVideoChannel
        12 -> (value as MatchEvent).sport?.offerSportId?.toString().orEmpty()
        13 -> (value as Event).let { event -> event.offerEvent?.toMatchEvent() ?: MatchEvent(event.id, null) }
        19 -> (value as ApiRemoteConfig).stats?.get("obraRiaUrl")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        21 -> (value as List<*>).map { (it as favoritemodel.CompetitionItem).competitionId }
        else -> throw IllegalArgumentException("No mapping of kind $kind")
    }
}

/**
 * [MappedFlow] of a flow of lists, whose step maps each list to a list (21: the favourite
 * competitions to their ids), typed as the lists it gives; a step that gives anything else fails
 * the collection with a ClassCastException.
 */
fun MappedFlow(source: Flow<List<*>>, kind: Int): Flow<List<*>> =
    MappedFlow(source as Flow<*>, kind).map { value -> value as List<*> }
