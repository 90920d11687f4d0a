package seldeza

import app.flow.collect2.StateStore
import app.rx.mappers.CompositeMapper
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.SeldeZaArgsData
import com.norrivia.stats.feature.matchdetails.nba.seldeza.model.SeldeZaState
import io.reactivex.rxjava3.core.Observable
import pointbypointdata.ElviTiaRepository
import presenter.BasePresenter
import result.DataResult

/**
 * The play-by-play page of a basketball match (StatsScreenType.MATCH_DETAILS_PLAY_BY_PLAY, shown
 * by [PlayByPlayFragment]): the match of [argsData] (its platform id) from the stats service's
 * general match call ([ElviTiaRepository], "event/detail", whose periods carry the play-by-play
 * events), joined with the page's choices ([SeldeZaState]: the selected period), is mapped by the
 * first commit's CompositeMapper for a [SeldeZaPresenter] (its play-by-play kind) through [mapper]
 * into the page's [state]; a failure is the state as it is (a Throwable).
 */
class PlayByPlayPresenter(
    private val argsData: SeldeZaArgsData,
    private val repository: ElviTiaRepository,
    override val mapper: SeldeZaPresenter.Mapper,
) : BasePresenter(), SeldeZaPresenter {

    /** The selected period; by default the first one (the mapper shows the latest when it has none). */
    private val choices = StateStore(SeldeZaState())

    /** Loads the match and maps it again on each change of the choices. */
    fun observeState() {
        val match: Observable<DataResult<*>> = repository.fetchMatchDetail(argsData.platformId)
            .map { DataResult.success(it) as DataResult<*> }
            .toObservable()
            .subscribeOn(schedulers.io)
        addDisposable(
            Observable.combineLatest(match, choices) { result, state -> Triple(result, state, null as String?) }
                .observeOn(schedulers.computation)
                .map(CompositeMapper(PLAY_BY_PLAY_KIND, this))
                .subscribe({ updateState(it) }, { updateState(it) }),
        )
    }

    /** Folds or unfolds the shown period's events (the events filter row's tap). */
    fun toggleEvents() {
        choices.update { copy(isEventsExpanded = !isEventsExpanded) }
    }

    /** Shows the period [sequence]. */
    fun selectPeriod(sequence: Int) {
        choices.update { copy(selectedTab = sequence) }
    }

    private companion object {
        /** CompositeMapper's kind of the play-by-play: (match result, SeldeZaState, selected key) to the page's state. */
        const val PLAY_BY_PLAY_KIND = 29
    }
}
