package app.dorranix.data

import app.soccer.ParamApiRequest
import app.soccer.SoccerRepository
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import com.peldeto.proto.soccer.EventDetail
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.single.j_2
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import result.DataResult

/**
 * The data of a soccer match's stats screen: the match's event detail (statistics, timeline) from
 * the soccer stats back end ([SoccerRepository]), as a result that is loading first, then loaded
 * or failed ([state]; one load shared by its subscribers), and the index of the page chosen in the
 * screen's toggle ([selectedIndexSubject], the first page at the start).
 */
class DorraNixInteractor(
    private val soccerRepository: SoccerRepository,
    private val argsData: MatchStatsArgsData.Soccer,
) {
    val selectedIndexSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    val state: Observable<DataResult<*>> =
        j_2(soccerRepository.apiObservable(), ParamApiRequest(soccerRepository, argsData.eventId, 7), 0)
            .map { DataResult.success(it as EventDetail) as DataResult<*> }
            .onErrorReturn { DataResult.error<EventDetail>(it) }
            .toObservable()
            .startWithItem(DataResult.loading<EventDetail>())
            .subscribeOn(Schedulers.io())
            .replay(1)
            .refCount()
}
