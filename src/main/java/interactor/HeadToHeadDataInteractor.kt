package interactor

import com.ixvavan.Cup
import com.ixvavan.HeadToHead
import com.ixvavan.MatchDetail
import com.ixvavan.Table
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData
import headtoheadapi.HeadToHeadRepository
import headtoheadmodel.HeadToHeadData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import reactive.ValueSubject
import result.DataResult

/**
 * The head-to-head page's data ([HeadToHeadInteractor]) of the match of [argsData]: the match from
 * the stats service's general match call ([matchDetail], by the match's stats id), then the
 * head-to-head of its two teams ([headToHeadRepository]; an empty one when it failed). The table
 * and the cup of the match's competition are left empty, and no offer is asked for. [dataObservable]
 * starts loading, then gives the data or the error; it loads once and replays the last result.
 */
class HeadToHeadDataInteractor(
    private val argsData: HeadToHeadArgsData.General,
    private val matchDetail: (String) -> Single<MatchDetail>,
    private val headToHeadRepository: HeadToHeadRepository,
) : HeadToHeadInteractor {

    override val selectedIdSubject: ValueSubject<Int> = ValueSubject.createDefault(0)

    override val dataObservable: Observable<DataResult<*>> =
        Observable.defer { matchDetail(argsData.eventId).toObservable() }
            .subscribeOn(Schedulers.io())
            .flatMap { match ->
                headToHeadRepository.getHeadToHead(match.team1?.id ?: 0, match.team2?.id ?: 0)
                    .onErrorReturnItem(HeadToHead())
                    .map<DataResult<*>> { headToHead ->
                        DataResult.success(
                            HeadToHeadData(
                                matchDetail = match,
                                headToHead = headToHead,
                                table = Table(),
                                cup = Cup(),
                                events = DataResult.loading<Any>(),
                                odds = DataResult.loading<Any>(),
                            )
                        )
                    }
            }
            .startWithItem(DataResult.loading<Any>())
            .onErrorReturn { DataResult.error<Any>(it) }
            .replay(1)
            .refCount()
}
