/*
 * Turns typed text into two parallel searches and publishes their answers through
 * BehaviorSubjects. One is a stats search for teams, competitions and players, and the other is an
 * offer-events search. Text given to follow lands in stateRelay. The pipeline built in onPause
 * watches the state's search term, cancels both running requests on each change, and starts new
 * ones for terms longer than two characters. Each request raises its own loading flag in
 * stateRelay and lowers it when it ends or is cancelled.
 */
package search.pager

import offer.repository.SearchEventsUseCase as EventRepositoryHolderUseCase
import app.flow.collect2.StateStore
import app.flow.mapper.FlowMapper
import com.norrivia.sport.ui.search.interactor.SearchPagerInteractorState
import com.norrivia.sport.ui.search.pager.pref.SearchPagerPreferenceManager
import com.norrivia.stats.data.model.SearchQuery
import statsremote.StatsRemoteSource as CompetitionDetailsRepository
import core.mvp.BasePresenter
import logging.Logger
import io.reactivex.rxjava3.kotlin.plusAssign
import usecase.FavoriteCompetitionsInteractor
import usecase.ObserveFavoriteCompetitionsFlowUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.rx3.asObservable
import offer.repository.SearchEventsRequest
import offer.repository.forEachPart
import rxutils.toResultObservable
import mappers.SwitchMapper
import search.pager.consumer.ResultsConsumer
import search.results.SearchResults

class SearchPagerViewModel(
    private val statsRestManager: CompetitionDetailsRepository,
    private val searchEventsUseCase: EventRepositoryHolderUseCase,
    private val searchPagerPreferenceManager: SearchPagerPreferenceManager,
    private val getFavoriteTeamsUseCase: ObserveFavoriteCompetitionsFlowUseCase,
    private val getFavoriteCompetitionIdsUseCase: FavoriteCompetitionsInteractor,
) : BasePresenter() {
    /**
     * Each SerialDisposable holds at most one running request, and setting a new value or null
     * disposes the one it held.
     */
    private val statsRequest = SerialDisposable()
    private val oddsRequest = SerialDisposable()

    /**
     * Starts from an empty string and two false flags, so no load is shown before the first term
     * arrives.
     */
    val stateRelay = StateStore(SearchPagerInteractorState("", false, false))
    /**
     * Receives the stats search answers through ResultsConsumer, or SearchResults(null) when the
     * search fails or is cleared.
     */
    val resultsSubject = BehaviorSubject.create<SearchResults>()

    val errorSubject = BehaviorSubject.create<SearchResults>()
    /**
     * Seeded once, at construction, with the recent searches the preference manager holds at that
     * moment.
     */
    val recentSearchesSubject = BehaviorSubject.createDefault(searchPagerPreferenceManager.recentSearchViewModels)
    /**
     * Fed in onPause from the favorite competitions state of the favorite competitions interactor.
     */
    val competitionIdsSubject = BehaviorSubject.create<List<String?>>()
    /**
     * Fed in onPause with the id of each item that observeCompetitions emits.
     */
    val teamsSubject = BehaviorSubject.create<List<String?>>()

    /** The search's state under the name that the result pages read it by: [stateRelay]. */
    val searchState: StateStore<SearchPagerInteractorState>
        get() = stateRelay

    /** The answers of the odds search (the offer events found), which come into [errorSubject]. */
    val oddsResultsSubject: BehaviorSubject<SearchResults>
        get() = errorSubject

    /**
     * Runs the searches for the text that the search screen types: each new [query] (the search
     * screen's state, SearchPagerInteractor.searchState) becomes the search term of [stateRelay],
     * which [onPause] (where this view model subscribes) follows. Called once, when it is made.
     */
    fun follow(query: Observable<String>) {
        // Builds the search pipeline before any text arrives, so the first update of stateRelay is
        // already watched.
        onPause()
        // Skips repeated text, so an unchanged query does not update the state again.
        disposables += query.distinctUntilChanged()
            .subscribe({ text -> stateRelay.update { copy(query = text) } }, Functions.ERROR_CONSUMER)
    }

    /**
     * Used for terms that are too short and for failures of the state stream; it blanks both
     * result subjects and clears both loading flags.
     */
    private fun clearSearch() {
        resultsSubject.onNext(SearchResults(null))
        errorSubject.onNext(SearchResults(null))
        stateRelay.update { copy(isLoading = false, isOddsLoading = false) }
    }

    // Splits the query on dots and commas and joins the parts with spaces.
    private fun sanitizeQuery(query: String): String {
        val parts = ArrayList<String>()
        query.forEachPart(".,".toCharArray()) { parts.add(it) }
        val newQuery = parts.joinToString(separator = " ")
        return newQuery
    }

    /**
     * Despite its name, this builds all subscriptions of the view model, and each call adds
     * another full set to disposables.
     */
    override fun onPause() {
        // Mapping to searchTerm before distinctUntilChanged means the loading-flag updates made
        // below do not restart the search they belong to.
        disposables += stateRelay.map { it.searchTerm }
            .distinctUntilChanged()
            .subscribeOn(binding.scheduler)
            .observeOn(binding.scheduler)
            .subscribe({ input ->
                statsRequest.set(null)
                oddsRequest.set(null)
                // Checked on the raw input, before sanitizing: with "ab" the search is cleared,
                // and with "abc" both searches start.
                if (input.length > 2) {
                    stateRelay.update { copy(isLoading = true) }
                    val searchQuery = SearchQuery(sanitizeQuery(input), listOf("team", "competition", "player"))
                    // A failed stats search is turned into SearchResults(null), so resultsSubject
                    // gets an empty answer instead of an error.
                    statsRequest.set(statsRestManager
                        .firstConfig()
                        .flatMap(SwitchMapper(searchQuery, 6, statsRestManager) as Function<Any, SingleSource<Any>>)
                        .doFinally { stateRelay.update { copy(isLoading = false) } }
                        .map { SearchResults(it) }
                        .onErrorResumeNext { Single.just(SearchResults(null)) }
                        .subscribeOn(binding.scheduler)
                        .observeOn(binding.scheduler)
                        .subscribe(ResultsConsumer(resultsSubject, 3), Functions.ERROR_CONSUMER))
                    stateRelay.update { copy(isOddsLoading = true) }
                    // The sanitized query is computed again here. Errors of this request go to
                    // Functions.ERROR_CONSUMER rather than into errorSubject.
                    oddsRequest.set(searchEventsUseCase.getOfferRepository()
                        .getEvents(SearchEventsRequest(query = sanitizeQuery(input)), true)
                        .asObservable()
                        .doFinally { stateRelay.update { copy(isOddsLoading = false) } }
                        .toResultObservable()
                        .subscribeOn(binding.scheduler)
                        .observeOn(binding.scheduler)
                        .subscribe(ResultsConsumer(errorSubject, 2), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION))
                } else {
                    clearSearch()
                }
            }, {
                // After this error the state subscription has ended, so later terms start no
                // searches until onPause runs again.
                Logger.logger.d(it)
                clearSearch()
            })
        // The SerialDisposables are not in disposables themselves, so this action cancels any
        // running request when disposables is disposed.
        disposables += Disposable.fromAction {
            statsRequest.set(null)
            oddsRequest.set(null)
        }

        disposables += FlowMapper(getFavoriteCompetitionIdsUseCase.useCase.eventRepository.favoriteCompetitionsState, 21).asObservable()
            .subscribeOn(binding.scheduler)
            .subscribe(competitionIdsSubject::onNext, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
        // Only the ids are kept, so teamsSubject holds a list of ids rather than the items
        // themselves.
        disposables += getFavoriteTeamsUseCase.observeCompetitions().asObservable()
            .subscribeOn(binding.scheduler)
            .subscribe({ teams -> teamsSubject.onNext(teams.map { it.id }) }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
    }
}
