package playerodds

import app.soccer.ParamApiRequest
import app.soccer.SoccerRepository
import com.norrivia.sport.model.Sport
import com.peldeto.proto.soccer.TopPlayerOdds
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.single.j_2
import kotlinx.coroutines.rx3.rxSingle
import offer.mapper.EventMapper
import offer.rest.OfferRestManager

/**
 * The top player odds of a sport: for soccer, the odds that the stats service ranks at the top
 * (its top markets of players), each with its name and value as the offer has it now (odds that the
 * offer no longer has are left out); other sports have none, so they get an empty list.
 */
class SoccerTopPlayerOddsProvider(
    private val soccerRepository: SoccerRepository,
    private val offerRestManager: OfferRestManager,
    private val eventMapper: EventMapper,
) : OfferTopPlayerOddsProvider {

    override fun invoke(sportId: Int): Observable<TopPlayerOddsData> {
        if (sportId != Sport.SOCCER.offerSportId) return Observable.just(TopPlayerOddsData(emptyList()))
        return j_2(soccerRepository.apiObservable(), ParamApiRequest(soccerRepository, ANONYMOUS_USER, TOP_PLAYER_ODDS), 0)
            .map { it as TopPlayerOdds }
            .flatMap { topOdds -> rxSingle { TopPlayerOddsData(topOdds.odds.mapNotNull { entryOf(it) }) } }
            .toObservable()
    }

    private suspend fun entryOf(topOdd: com.peldeto.proto.soccer.TopPlayerOdd): TopPlayerOddsData.Entry? {
        val eventId = topOdd.eventId.toString()
        val event = eventMapper.mapApiEvents(offerRestManager.getEventById(eventId)).firstOrNull() ?: return null
        val odd = event.odds.firstOrNull { it.uuid == topOdd.oddId } ?: return null
        return TopPlayerOddsData.Entry(
            eventId = eventId,
            playerName = odd.name,
            marketName = topOdd.info,
            oddUuid = odd.uuid,
            oddValue = odd.value,
        )
    }

    private companion object {
        /** The top odds are asked for without a user (the list is the same for everyone). */
        const val ANONYMOUS_USER = ""

        /** The request kind of ParamApiRequest that asks for the top player odds. */
        const val TOP_PLAYER_ODDS = 14
    }
}
