package interactor

import app.soccer.ParamApiRequest
import app.soccer.SoccerRepository
import com.peldeto.proto.soccer.Standings
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.j_2
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The standings of a soccer competition's season [seasonId] (soccer/competition/standings of the
 * soccer stats back end, at the current stats config) for its standings page
 * (app.stats.screen.SoccerCompetitionTablePresenter): loaded once for each subscription.
 */
class CompetitionTableInteractor(
    private val soccerRepository: SoccerRepository,
    private val seasonId: String,
) {
    /** The season's standings; fails when they can't be loaded. */
    fun observeStandings(): Observable<Standings> =
        // ParamApiRequest's kind 4 asks for the season's standings (fetchStandings).
        Single.wrap(j_2(soccerRepository.apiObservable(), ParamApiRequest(soccerRepository, seasonId, 4), 0))
            .map { it as Standings }
            .subscribeOn(Schedulers.io())
            .toObservable()
}
