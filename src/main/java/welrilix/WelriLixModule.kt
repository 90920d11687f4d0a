package welrilix

import androidx.fragment.app.Fragment
import assets.GetStaticAssetImageUrlUseCase
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.dravania.common.model.argsdata.WelriLixArgsData
import competition.results.adapter.WelriLixDelegateAdapter
import okhttp3.OkHttpClient
import org.koin.dsl.module
import resultsmapper.CompetitionResultsMapper
import screenopen.ScreenOpenMapper
import statsrest.DravaNiaRepository

/**
 * A competition's results page (WelriLixFragment, StatsScreenType.COMPETITION_DETAILS_RESULTS):
 * its presenter and its list's adapter, which the fragment resolves through
 * news.list.ViewModelSelector (selectors 10 and 11, with the fragment as parameter 0), new ones for
 * each page. The presenter loads the season's results from the stats service's results call
 * ([DravaNiaRepository], at the stats config of app.soccer.SoccerRepository). It needs the stats
 * back end, the OkHttp client, the localization and the survey use case of the app's modules.
 */
val welriLixModule = module {
    single { DravaNiaRepository(get(), get<OkHttpClient>()) }
    factory { CompetitionResultsMapper(get()) }
    factory<WelriLixPresenterContract> { (screen: Fragment) ->
        WelriLixPresenter(
            argsData = checkNotNull(screen.arguments?.getParcelable<WelriLixArgsData.GeneralResults>(T_2.ARGS_KEY)) {
                "The results page has no args."
            },
            statsRestManager = get(),
            mapper = get(),
            screenOpenMapper = ScreenOpenMapper(),
            checkActiveSurveyUseCase = survey.ChallengeSource(get()),
            getStaticAssetImageUrlUseCase = GetStaticAssetImageUrlUseCase(get()),
        )
    }
    factory { (screen: Fragment) -> WelriLixDelegateAdapter(WelriLixMatchClickListener(screen as WelriLixFragment)) }
}
