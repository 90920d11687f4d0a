package offer.ixtavo

import app.offer.odds.MatchEvent
import flows.CombinableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import social.user.SocialUserWrapper

/**
 * A flow of [upstream] mapped by the step that [kind] picks. The promoted events of the offer
 * (a list of MatchEvent) become one promoted list:
 * - 9: the top ten: the first ten promoted events, in the offer's order;
 * - 10: the super extra events: those with an odd tagged "superextra";
 * - 11: the super kvota events: those with an odd tagged "superkvota".
 * The outright events of the offer (a list of MatchEvent, as offerdata.OutrightEventsFetcher reads
 * them) for the outright lists of competitions:
 * - 1: those open for betting (their offer not suspended);
 * - 2: their ids, in the same order.
 * The social user's states (social.user.SocialUserWrapper) become the user's social id, "" without
 * a social profile:
 * - 27: for the league state of app.leagues.LeagueRepositoryImpl;
 * - 28: for the division standings of app.leagues.LeagueStateRepository.
 * A kind with no step here fails the collection with an UnsupportedOperationException.
 */
class SpecialDetailsFlowSource(
    private val upstream: Flow<*>,
    private val kind: Int,
) : CombinableFlow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Any = when (kind) {
        1 -> events(value).filter { !it.isLocked }
        2 -> events(value).map { it.id }
        9 -> events(value).take(TOP_TEN)
        10 -> events(value).filter { it.hasOddTagged(SUPER_EXTRA_TAG) }
        11 -> events(value).filter { it.hasOddTagged(SUPER_KVOTA_TAG) }
        27, 28 -> (value as SocialUserWrapper).userId.orEmpty()
        else -> throw UnsupportedOperationException("SpecialDetailsFlowSource kind $kind has no step")
    }

    private fun events(value: Any?): List<MatchEvent> = (value as List<*>).filterIsInstance<MatchEvent>()

    /** Whether one of the event's odds carries [tag] among its tags (separated by ';'). */
    private fun MatchEvent.hasOddTagged(tag: String): Boolean =
        odds.any { odd -> odd.tags?.split(';')?.any { it.trim().equals(tag, ignoreCase = true) } == true }

    private companion object {
        const val TOP_TEN = 10
        const val SUPER_EXTRA_TAG = "superextra"
        const val SUPER_KVOTA_TAG = "superkvota"
    }
}
