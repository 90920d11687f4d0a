package app.dravania

import app.competition3.CompetitionOfferRankingTab
import app.competition3.CompetitionTabContext
import app.competition3.CompetitionTableCupTab
import app.competition3.RalnoNiaResultsTab
import app.config2.EnvironmentFlagStore
import app.stats.screens.CompetitionPage
import com.norrivia.stats.navigation.StatsNavigator
import competition.model.CompetitionDataHolder
import competition.model.SpecialTournament
import provider.ProviderState
import com.ixvavan.DravaNia
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import competition.model.CompetitionDetailsUiState
import competition.model.CompetitionHeaderUiState
import competitiondata.DravaNiaInteractor
import competitiondata.CompetitionRawData
import competitionusecase.CompetitionFilteredDataUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import localization.LocalizationManager
import mapper.BaseMapper
import player.PlayerPresenter
import usecase.ClearFavoriteCompetitionsUseCase
import app.offer.odds.OfferUiUtils
import favorites.FavoriteCompetitionsStore
import favorites.sync.CompetitionFavoritesRepository
import flowmapping.MappedFlow
import kotlinx.coroutines.rx3.asObservable
import kotlin.coroutines.EmptyCoroutineContext
import usecase.RemoveFavoriteCompetitionUseCase
import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.core.dialog.filters.model.enum_.FiltersPickerType
import competitionscreen.DravaNiaEvents
import competitionscreen.FiltersPickerEvent
import kotlinx.coroutines.rx3.rxCompletable

/**
 * The presenter of the competition details pager ([DravaNiaPagerFragment]), under every name that
 * the screen and its parts take it by: the screen scope's [PlayerPresenter] (news.list.ViewModelSelector
 * case 6), the fragment's view model ([ChatMessageActions]) and the presenter that its callbacks
 * ([DravaNiaCallback]), combiner and favourite toggle read ([DravaNiaPresenter], as the screen's
 * [DravaNiaInteractor]).
 *
 * It follows the data of the competition of [argsData] ([filteredDataUseCase]: the competition's
 * details from the stats service and its selected season), keeps the details as the screen's
 * [details] (callback 0) and draws the screen's state (callback 1): the header (the competition's
 * name, its category, the season's dates) and the pages, as the competition's tabs (app.competition3)
 * build them: its offer, ranking, outrights, daily specials (the offer's daily specials of today), table, cup,
 * player stats and results,
 * where the stats feature's navigator has their screens, and the favourite star (shown with details, checked while
 * the competition is among the favourite competitions kept on the device, which its toggle saves to and removes
 * from). Without details (an offer tournament that the stats service
 * doesn't know) the pages that need none show (its offer); a failed load with no page shows the
 * screen's empty screen (callback 2).
 */
class DravaNiaPagerPresenter(
    override val argsData: DravaNiaArgsData,
    private val filteredDataUseCase: CompetitionFilteredDataUseCase,
    override val translator: LocalizationManager,
    override val errorMapper: BaseMapper<*, *>,
) : BasePresenter<Any>(), PlayerPresenter, ChatMessageActions, DravaNiaInteractor, DravaNiaEvents {

    /**
     * The header's season picker (FILTER_PICKER_DIALOG), in the form of the first commit's header
     * (competition.details.CompetitionPageMapper): the competition's seasons by year, the shown one
     * selected, each by its key (OfferUiUtils.seasonKey: a soccer competition's other seasons have no
     * stats id); null until the details load.
     */
    @Volatile
    var seasonPickerArgsData: FiltersPickerArgsData? = null
        private set

    /**
     * A season picked in the season picker (app.table.ui.CompetitionStateAction kind 3): the screen
     * follows that season from then on, when it is one of the loaded competition's (as the first
     * commit's competition.details.SubmitLambda switches it).
     */
    override fun onEvent(event: FiltersPickerEvent) {
        val seasonId = event.data.pickerModel.selectedFilter?.id ?: return
        val seasons = details?.seasons.orEmpty()
        if (seasons.none { OfferUiUtils.seasonKey(it) == seasonId }) return
        compositeDisposable += rxCompletable(EmptyCoroutineContext) {
            filteredDataUseCase.selectSeason(argsData.competitionInfo, seasonId)
        }.subscribe({}, { timber.log.Timber.e(it) })
    }

    override var details: DravaNia? = null

    override var favoritesLoaded: Boolean = false

    /** The page shown now, null before the first state or after a failed load. */
    var selectedPage: CompetitionPage? = null
        private set

    /**
     * The favourite competitions kept on the device (the home list's favorites.FavoriteCompetitionsStore), as the
     * star's toggle (LoadBettingRoomDataAction) and the favourites' stream (app.rx.mappers.CompositeMapper case 7)
     * take them: a CompetitionFavoritesRepository.
     */
    private val favoritesRepository: CompetitionFavoritesRepository by lazy { CompetitionFavoritesRepository(getKoin().get<FavoriteCompetitionsStore>()) }

    override val removeFavoriteUseCase: RemoveFavoriteCompetitionUseCase by lazy { RemoveFavoriteCompetitionUseCase(favoritesRepository) }

    override val clearFavoriteUseCase: ClearFavoriteCompetitionsUseCase by lazy { ClearFavoriteCompetitionsUseCase(favoritesRepository) }

    override val flagStore: Any by lazy { getKoin().get<app.config2.EnvironmentFlagStore>() }

    override val favoritesModule: DravaNiaInteractor.FavoritesModule by lazy {
        DravaNiaInteractor.FavoritesModule(DravaNiaInteractor.FavoritesModule.Source(clearFavoriteUseCase.repository))
    }

    override val offerSource: Any by lazy { getKoin().get<app.jalvedor.OfferEventsViewModelSource>() }

    override val userPreferences: DravaNiaInteractor.UserPreferences =
        DravaNiaInteractor.UserPreferences { Observable.just(specials.model.SpecialsWrapper()) }

    override val socialHub: Any by lazy { getKoin().get<app.jalvedor.SocialHubInteractor>() }

    override fun selectPage(page: CompetitionPage?) {
        selectedPage = page
    }

    override fun observeData() {
        // The ids of the favourite competitions, as the first commit's data stream of the screen takes them
        // (CompositeMapper case 7: the repository's favourites, each its competition id).
        val favoriteIds = MappedFlow((favoritesModule.source.repository as CompetitionFavoritesRepository).favoritesFlow, 21)
            .asObservable(EmptyCoroutineContext)
            .map { it as List<*> }
        val competitionData = filteredDataUseCase.observeFilteredData(argsData.competitionInfo).s()
        // The competition's active outright event (app.rx.mappers.CompositeMapper case 7: OfferEventsViewModelSource.
        // observeTournaments), by its offer tournament and the axilis ids of its tournaments, as the offer tab takes them.
        val outright = competitionData
            .map { data ->
                listOfNotNull((argsData.competitionInfo as? com.norrivia.stats.feature.competition.model.OfferTournamentInfo)?.tournamentId) +
                    data.details.dataOrNull()?.tournamentsMappings.orEmpty().mapNotNull { it.axilis }
            }
            .distinctUntilChanged()
            .switchMap { ids -> (offerSource as app.jalvedor.OfferEventsViewModelSource).observeTournaments(ids) }
        compositeDisposable += Observable.combineLatest(
            competitionData,
            (flagStore as EnvironmentFlagStore).observeFlags(),
            favoriteIds,
            dailySpecials(),
            outright,
        ) { data, config, favorites, specials, outrightResult -> Pair(Triple(data, config, favorites), Pair(specials, outrightResult.getOrNull() as String?)) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { (data, _) -> data.first.details.dataOrNull()?.let { DravaNiaCallback(this, 0).accept(it) } }
            .observeOn(Schedulers.computation())
            .map { (data, offer) -> toUiState(data.first, data.second, data.third, offer.first, offer.second) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DravaNiaCallback(this, 1), DravaNiaCallback(this, 2))
    }

    /**
     * The screen's state for [data]: its header and the pages of its selected season. Without details
     * (an offer tournament that the stats service doesn't know) the pages that need none show (the
     * tournament's offer); with no page at all the details' failure is thrown (the empty screen).
     */
    private fun toUiState(data: CompetitionRawData, config: ProviderState, favoriteIds: List<*>, dailySpecials: List<SpecialTournament>, outrightEventId: String?): CompetitionDetailsUiState {
        val details = data.details.dataOrNull()
        val season = data.season.dataOrNull()
        seasonPickerArgsData = details?.let { loaded ->
            FiltersPickerArgsData(
                translator.localize("stats.football.team_details.select_season"),
                NorriviaFiltersViewModel(
                    loaded.seasons.map { NorriviaFiltersViewModel.Filter(OfferUiUtils.seasonKey(it), it.year.orEmpty()) },
                    season?.let { NorriviaFiltersViewModel.Filter(OfferUiUtils.seasonKey(it), it.year.orEmpty()) },
                ),
                FiltersPickerType.SOCCER_COMPETITION_SEASON,
                true,
            )
        }
        val header = CompetitionHeaderUiState(
            name = details?.competition?.name ?: argsData.competitionInfo.contestName.orEmpty(),
            countryName = details?.category?.name,
            seasonDateInfo = season?.let { seasonDates(it) },
        )
        // The pages, as the competition's tabs build them (app.competition3): its offer, its ranking
        // (tennis), its outrights and daily specials, its table and its cup (when the season has them),
        // its player stats and its results; only those whose screens the stats feature's navigator
        // builds, or the stats feature's offer pages (StatsOfferNavigator: the competition's offer); a tab
        // whose screen isn't in the build is left out.
        val holder = CompetitionDataHolder(
            info = argsData,
            config = config,
            details = details ?: DravaNia(),
            outrightEventId = outrightEventId,
            tournaments = dailySpecials,
            // The offer has an event of the competition: its outright (the outrights tab shows by it).
            showOffer = outrightEventId != null,
            favoriteCompetitionIds = favoriteIds,
            specials = specials.model.SpecialsWrapper(),
            socialRoom = null,
            hasDetails = details != null && details != DravaNia(),
            showBettingRoomChip = false,
        )
        val context = CompetitionTabContext(translator)
        val pages = listOf(
            CompetitionOfferRankingTab(context, holder, 0),
            CompetitionOfferRankingTab(context, holder, 1),
            CompetitionOfferRankingTab(context, holder, 2),
            CompetitionOfferRankingTab(context, holder, 3),
            CompetitionTableCupTab(context, holder, season, TABLE_MAX_ROWS, 0),
            CompetitionTableCupTab(context, holder, season, TABLE_MAX_ROWS, 1),
            RalnoNiaResultsTab(context, holder, season, 0),
            RalnoNiaResultsTab(context, holder, season, 1),
        ).mapNotNull { tab -> tab() as CompetitionPage? }
            .filter { StatsNavigator.provides(it.screenType) || com.norrivia.stats.navigation.StatsOfferNavigator.provides(it.screenType) }
        if (pages.isEmpty()) data.details.getOrThrow()
        // The favourite star: shown once the competition's details have loaded (its toggle saves them), checked
        // while the competition (its id as the toggle saves it, OfferUiUtils.getCompetitionId) is a favourite.
        val competition = details?.competition
        return CompetitionDetailsUiState(
            headerUiState = header,
            pages = pages,
            selectedPageType = argsData.screenInfo.startPage,
            isFavoriteVisible = holder.hasDetails && competition != null,
            isFavorite = competition != null && OfferUiUtils.getCompetitionId(competition) in favoriteIds,
        )
    }

    /**
     * The offer's daily specials of today (offer.ixtavo.IxtaVoProvider, the daily specials' file of the day), each as
     * the competition's daily specials tab reads it (a [SpecialTournament]: the special's id, its name and the
     * tournaments of its events, as the offer has the events ([offerSource]'s observeEvents, by the special's event
     * ids)); none when they can't be had (the screen shows without the tab). The daily specials' client
     * (rest.DailySpecialsRestManager) is given the offer config first, as the first commit's
     * app.offer.lifecycle.OfferViewModel gives it when the offer screens start (that view model stays left out).
     */
    private fun dailySpecials(): Observable<List<SpecialTournament>> =
        getKoin().get<config.ConfigProvider>().observeFirstFlag()
            .take(1)
            .flatMapCompletable { getKoin().get<rest.DailySpecialsRestManager>().updateConfig(it) }
            .andThen(getKoin().get<offer.ixtavo.IxtaVoProvider>().fetchIxtaVo(org.joda.time.DateTime()))
            .take(1)
            .flatMap { specials ->
                (offerSource as app.jalvedor.OfferEventsViewModelSource).observeEvents(specials.flatMap { it.eventIds }.distinct())
                    .asObservable(EmptyCoroutineContext)
                    .take(1)
                    .map { events ->
                        val tournamentIds = events.associate { it.id to it.tournamentId }
                        specials.map { special ->
                            SpecialTournament(
                                id = special.id.replace("S", "").trim().toLongOrNull(),
                                name = special.name,
                                ids = special.eventIds.mapNotNull { tournamentIds[it] }.distinct(),
                            )
                        }
                    }
            }
            .timeout(DAILY_SPECIALS_TIMEOUT_SECONDS, java.util.concurrent.TimeUnit.SECONDS)
            .onErrorReturnItem(emptyList())

    private companion object {
        /** How long the screen waits for the daily specials before it shows without them. */
        const val DAILY_SPECIALS_TIMEOUT_SECONDS = 5L

        /** The rows of a general table page (its args' last round). */
        const val TABLE_MAX_ROWS = 150
    }

    /** The season's dates ("01 Aug 2026 - 25 May 2027"), its start alone without an end; null without a start. */
    private fun seasonDates(season: com.ixvavan.Season): String? {
        val format = java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)
            .withZone(java.time.ZoneOffset.UTC)
        val start = season.startDate?.let(format::format) ?: return null
        val end = season.endDate?.let(format::format)
        return if (end != null) "$start - $end" else start
    }
}
