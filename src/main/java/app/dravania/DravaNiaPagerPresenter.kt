package app.dravania

import app.offer.odds.OfferUiUtils
import app.stats.screens.CompetitionPage
import app.stats.screens.ResultsPage
import com.ixvavan.DravaNia
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.dravania.common.model.argsdata.WelriLixArgsData
import com.norrivia.stats.navigation.StatsScreenType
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
import usecase.RemoveFavoriteCompetitionUseCase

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
 * name, its category, the season's dates) and the pages of the season (its results). A failed load
 * shows the screen's empty screen (callback 2).
 */
class DravaNiaPagerPresenter(
    override val argsData: DravaNiaArgsData,
    private val filteredDataUseCase: CompetitionFilteredDataUseCase,
    override val translator: LocalizationManager,
    override val errorMapper: BaseMapper<*, *>,
) : BasePresenter<Any>(), PlayerPresenter, ChatMessageActions, DravaNiaInteractor {

    override var details: DravaNia? = null

    override var favoritesLoaded: Boolean = false

    /** The page shown now, null before the first state or after a failed load. */
    var selectedPage: CompetitionPage? = null
        private set

    override val removeFavoriteUseCase: RemoveFavoriteCompetitionUseCase by lazy { RemoveFavoriteCompetitionUseCase(getKoin().get()) }

    override val clearFavoriteUseCase: ClearFavoriteCompetitionsUseCase by lazy { ClearFavoriteCompetitionsUseCase(getKoin().get()) }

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
        compositeDisposable += filteredDataUseCase.observeFilteredData(argsData.competitionInfo)
            .map { data -> data.details.getOrThrow() to data }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { (details, _) -> DravaNiaCallback(this, 0).accept(details) }
            .observeOn(Schedulers.computation())
            .map { (details, data) -> toUiState(details, data) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DravaNiaCallback(this, 1), DravaNiaCallback(this, 2))
    }

    /** The screen's state for [details]: its header and the pages of the selected season of [data]. */
    private fun toUiState(details: DravaNia, data: CompetitionRawData): CompetitionDetailsUiState {
        val season = data.season.dataOrNull()
        val header = CompetitionHeaderUiState(
            name = details.competition?.name ?: argsData.competitionInfo.contestName.orEmpty(),
            countryName = details.category?.name,
            seasonDateInfo = season?.let { seasonDates(it) },
        )
        // The season's results, as the results tab of the competition pages builds it (any season
        // has results).
        val pages = listOfNotNull(
            season?.let {
                ResultsPage(
                    title = translator.getText("competition_details_tab_results"),
                    argsData = WelriLixArgsData.GeneralResults(
                        competitionId = details.competition?.let(OfferUiUtils::competitionKey).orEmpty(),
                        categoryId = details.category?.let { T_2.c3(it.id) },
                        sportId = details.category?.let { T_2.k3(it.sportId) },
                        seasonCode = OfferUiUtils.seasonKey(it),
                        offerSlug = 0,
                    ),
                    screenType = StatsScreenType.COMPETITION_DETAILS_RESULTS,
                )
            },
        )
        return CompetitionDetailsUiState(
            headerUiState = header,
            pages = pages,
            selectedPageType = argsData.screenInfo.startPage,
        )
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
