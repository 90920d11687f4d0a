package headtohead

import app.soccer.ParamApiRequest
import app.soccer.ParamsApiRequest
import app.soccer.SoccerRepository
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData
import com.peldeto.proto.soccer.EventDetail
import com.peldeto.proto.soccer.HeadToHead
import com.peldeto.proto.soccer.Standings
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.j_2
import io.reactivex.rxjava3.schedulers.Schedulers
import result.DataResult
import java.util.Optional

/**
 * What a soccer match's head-to-head page shows: the match ([eventDetail]), its two teams'
 * head-to-head ([headToHead]: their meetings, their last matches) and its season's standings
 * ([standings], null: none).
 */
data class SoccerHeadToHeadData(
    val eventDetail: EventDetail,
    val headToHead: HeadToHead,
    val standings: Standings?,
)

/**
 * The data of a soccer match's head-to-head page ([argsData]) from the soccer stats back end
 * ([soccerRepository]): the match's event detail, then its teams' head-to-head
 * (soccer/events/headtohead, the teams of the event detail, else of the args) and its season's
 * standings (optional: a failed call leaves them out). [dataObservable] starts loading, then gives
 * the [SoccerHeadToHeadData] or the error; it loads once and replays the last result.
 */
class SoccerHeadToHeadInteractor(
    private val soccerRepository: SoccerRepository,
    private val argsData: HeadToHeadArgsData.Soccer,
) {

    val dataObservable: Observable<DataResult<*>> =
        Observable.defer { load().toObservable() }
            .subscribeOn(Schedulers.io())
            .map<DataResult<*>> { DataResult.success(it) }
            .startWithItem(DataResult.loading<Any>())
            .onErrorReturn { DataResult.error<Any>(it) }
            .replay(1)
            .refCount()

    private fun load(): Single<SoccerHeadToHeadData> =
        request(ParamApiRequest(soccerRepository, argsData.eventId, EVENT_DETAIL)).map { it as EventDetail }
            .flatMap { eventDetail ->
                val team1Id = eventDetail.team1?.id ?: argsData.team1Id.orEmpty()
                val team2Id = eventDetail.team2?.id ?: argsData.team2Id.orEmpty()
                Single.zip(
                    request(ParamsApiRequest(soccerRepository, team1Id, team2Id, HEAD_TO_HEAD)).map { it as HeadToHead },
                    standingsOf(eventDetail.season?.id),
                ) { headToHead, standings -> SoccerHeadToHeadData(eventDetail, headToHead, standings.orElse(null)) }
            }

    private fun standingsOf(seasonId: String?): Single<Optional<Standings>> =
        if (seasonId.isNullOrEmpty()) {
            Single.just(Optional.empty())
        } else {
            request(ParamApiRequest(soccerRepository, seasonId, STANDINGS))
                .map { Optional.of(it as Standings) }
                .onErrorReturnItem(Optional.empty())
        }

    private fun request(call: Any): Single<Any> = Single.wrap(j_2(soccerRepository.apiObservable(), call, 0))

    private companion object {
        /** ParamApiRequest's kinds of the event detail and the season's standings. */
        const val EVENT_DETAIL = 7
        const val STANDINGS = 4

        /** ParamsApiRequest's kind of the two teams' head-to-head (team1, then team2). */
        const val HEAD_TO_HEAD = 1
    }
}
