/*
 * Presenter for the search-matches list. It joins the jalvedor groups, news, TV channels,
 * favourite tournament ids and offer config with the pager's odds results and a static asset image
 * URL, maps them into notifications and then a live-match state, and pushes both to the view.
 * Favourite handling and compositeDisposable come from CompetitionFavouritesPresenter, which
 * receives most constructor arguments. observeData starts two independent streams: one reports
 * search activity to the view, the other feeds the list.
 */
package app.rx.mappers

import com.norrivia.sport.ui.search.pager.mapper.SearchArgsData
import disposables.addDisposable
import usecase.ClearCompetitionsUseCase
import usecase.GetCompetitionsSnapshotUseCase
import usecase.ObserveFavoriteCompetitionsUseCase
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable
import localization.LocalizationManager
import offer.feature.matchlist.CompetitionFavouritesPresenter
import offer.feature.matchlist.MatchListMapper
import offer.analytics.OfferAnalyticsTracker
import offerconfig.OfferFeatureConfigProvider
import app.jalvedor.JalvedorProvider
import offerproviders.OfferNewsProvider as NewsStreamProvider
import provider.TvChannelsProvider as TvGuideChannelsSource
import assets.GetStaticAssetImageUrlUseCase as ObserveRemoteConfigRxUseCase
import rxextensions.safeObservable
import schedulers.SchedulersProvider
import searchmapper.SearchMatchesMapper
import searchmatches.SearchMatchesState
import search.pager.HasActiveSearchPredicate
import search.pager.SearchPagerViewModel

internal class SearchMatchesPresenter(
	private val argsData: SearchArgsData,
	private val newsProvider: NewsStreamProvider,
	private val uiConfigProvider: OfferFeatureConfigProvider,
	private val tvChannelsProvider: TvGuideChannelsSource,
	private val searchPagerInteractor: SearchPagerViewModel,
	private val mapper: SearchMatchesMapper,
	localizationManager: LocalizationManager,
	jalvedorProvider: JalvedorProvider,
	getFavoriteTournamentIdsUseCase: ObserveFavoriteCompetitionsUseCase,
	addTournamentToFavoritesUseCase: GetCompetitionsSnapshotUseCase,
	removeTournamentFromFavoritesUseCase: ClearCompetitionsUseCase,
	offerAnalyticsEventLogger: OfferAnalyticsTracker,
	private val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
) : CompetitionFavouritesPresenter(
	mapper,
	localizationManager,
	jalvedorProvider,
	getFavoriteTournamentIdsUseCase,
	addTournamentToFavoritesUseCase,
	removeTournamentFromFavoritesUseCase,
	offerAnalyticsEventLogger,
), SearchMatchesPresenterContract {

	/**
	 * Gives the base class the same SearchMatchesMapper instance that observeData uses for
	 * notifications and state.
	 */
	override fun getMapper(): MatchListMapper = mapper

	override fun observeData() {
		// Each pager search state is mapped through HasActiveSearchPredicate; distinctUntilChanged
		// drops consecutive equal results, so navigateToSearchScreen runs only when the outcome
		// changes. The disposable is kept in compositeDisposable.
		compositeDisposable.addDisposable(
			searchPagerInteractor.searchState
				.map(HasActiveSearchPredicate)
				.distinctUntilChanged()
				.subscribeOn(SchedulersProvider.background)
				.subscribe((view as SearchMatchesListContract)::navigateToSearchScreen)
		)

		// combineLatest emits nothing until all five sources have emitted at least once; after
		// that, any single emission reruns SearchMatchesCombiner with the other four latest
		// values. Three of the sources are wrapped with safeObservable first.
		val searchMatchesObservable = Observable.combineLatest(
			jalvedorProvider.observeJalvedorItems(),
			newsProvider.observeNews().safeObservable(),
			tvChannelsProvider.observeChannels().safeObservable(),
			getFavoriteTournamentIdsUseCase().asObservable().safeObservable(),
			uiConfigProvider.observeGroupFilter(),
			SearchMatchesCombiner
		)

		// This also waits for the odds search's results and the static asset URL. searchByTeams runs on the
		// emitting thread before the background switch. Only buildLiveMatchState runs on
		// background before bind goes through subscribeUi.
		Observable.combineLatest(
			searchPagerInteractor.oddsResultsSubject,
			searchMatchesObservable,
			getStaticAssetImageUrlUseCase.observeRemoteConfigRx(),
			{ oddsResults, searchMatches, staticAssetImageUrl -> mapper.mapToNotifications(argsData, oddsResults, searchMatches, staticAssetImageUrl) }
		).doOnNext {
			(view as SearchMatchesListContract).searchByTeams(it)
		}.observeOn(SchedulersProvider.background)
			.map(mapper::buildLiveMatchState)
			.subscribeUi(onNext = (view as SearchMatchesListContract)::bind)
	}
}
