package statscompetition

import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * The stats details of a competition (its sport, season): the last details published are
 * replayed to new observers; a failed fetch ends the stream with its error.
 */
class StatsCompetitionInteractor {

    private val details: BehaviorSubject<StatsCompetitionInfo> = BehaviorSubject.create()

    fun detailsSubject(): Subject<StatsCompetitionInfo> = details

    fun publish(info: StatsCompetitionInfo) {
        details.onNext(info)
    }

    fun observeDetails(): Observable<StatsCompetitionInfo> = details.hide()
}
