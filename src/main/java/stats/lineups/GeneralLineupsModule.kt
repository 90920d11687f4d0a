package stats.lineups

import androidx.fragment.app.Fragment
import app.survey.usecase.CheckActiveSurveyUseCase
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.common.jersey.JerseyViewMapper
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import config.ConfigProvider2
import lineups.adapter.TvBetslipLoader
import lineups.interactor.TvBetslipStore
import lineups.ui.LineupsUiMapper
import lineups.ui.TvStatsRefresher
import org.koin.dsl.module
import valreto.BasketballLineupsRepository
import VA.FormationMapper

/**
 * A general sport's match lineups page ([LineupsFragment], StatsScreenType.MATCH_DETAILS_LINEUPS,
 * with a [LineupsArgsData.General]): its presenter ([StatsScopeKey], news.list.ViewModelSelector's
 * case 25) and its list's adapter (mappers.TvJalvedorLoader, case 26), new ones for each page with
 * the page as parameter 0. The presenter loads the match's lineups and the teams' squads from the
 * stats service's general-sport calls ([TvBetslipStore] over valreto.BasketballLineupsRepository)
 * and maps them with [LineupsUiMapper]. It needs app.features.statsModule (the environment config
 * store, the survey check) and valreto.basketballLineupsModule (the lineups repository).
 */
val generalLineupsModule = module {
    factory { LineupsUiMapper(get(), FormationMapper(JerseyViewMapper()), JerseyViewMapper()) }
    factory<StatsScopeKey> { (screen: Fragment) ->
        val argsData = checkNotNull(screen.arguments?.getParcelable<LineupsArgsData.General>(T_2.ARGS_KEY)) {
            "The lineups page has no args."
        }
        LineupsPresenter(
            argsData = argsData,
            interactor = TvBetslipStore(get<BasketballLineupsRepository>(), argsData),
            mapper = get(),
            screenOpenDataMapper = TvStatsRefresher(),
            configProvider = get<ConfigProvider2>(),
            checkActiveSurveyUseCase = get<CheckActiveSurveyUseCase>(),
        )
    }
    factory<mappers.TvJalvedorLoader> { (screen: Fragment) ->
        TvBetslipLoader((screen as LineupsFragment).providePresenter() as StatsScopeKey)
    }
}
