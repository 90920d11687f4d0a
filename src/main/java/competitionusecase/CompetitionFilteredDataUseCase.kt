package competitionusecase

import com.norrivia.stats.feature.competition.model.CompetitionInfo
import competitiondata.CompetitionRawData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * The data of a competition's details screen ([CompetitionRawData]) for its competition, again
 * whenever the season filter, the favourites or the room change.
 */
interface CompetitionFilteredDataUseCase {
    fun observeFilteredData(competitionInfo: CompetitionInfo): CompetitionDataStream

    /** Makes the competition's data follow the season [seasonId] from now on. */
    suspend fun selectSeason(competitionInfo: CompetitionInfo, seasonId: String)
}

/**
 * The stream of a competition's data ([source]); [s] gives it shared, one subscription to
 * [source] for all of its subscribers.
 */
class CompetitionDataStream(private val source: Observable<CompetitionRawData>) : Observable<CompetitionRawData>() {

    override fun subscribeActual(observer: Observer<in CompetitionRawData>) {
        source.subscribe(observer)
    }

    /** The stream shared between its subscribers, the latest data replayed to each new one. */
    fun s(): Observable<CompetitionRawData> = source.replay(1).refCount()
}
