package ui.matchdetails.cup

import app.cup.CupViewModelMapper
import app.cup.mapper.LorroTec
import assets.GetStaticAssetImageUrlUseCase
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.DradeVanArgsData
import competitions.CompetitionDataManager
import competitions.CompetitionDataRepository
import cup.CupDetailsMapping
import cupadapter.TvOfferReader
import okhttp3.OkHttpClient
import org.koin.dsl.bind
import org.koin.dsl.module
import screenopen.TvEventSource
import statsmapper.StatsGeneralShortEventViewMapper

/**
 * The tennis cup tie's page (CupStatsFragment, StatsScreenType.MATCH_DETAILS_CUP): its presenter,
 * a new one for each page with the page's args, loading the cup from the stats service's cup calls
 * ([CompetitionDataRepository]) and both players' statistics from its team calls (the team manager
 * of app.features.statsModule), mapped by DispatchFunction's mode 20 with [LorroTec]; and the
 * builder of the page's rows ([TvOfferReader]). It needs app.features.statsModule (the stats back
 * end, the team manager, the flag mapper, the resources) and the event mapper.
 */
val cupDetailsModule = module {
    single { CompetitionDataRepository(get(), get<OkHttpClient>()) } bind CompetitionDataManager::class
    factory { StatsGeneralShortEventViewMapper(get(), get()) }
    factory { CupViewModelMapper(get(), get(), get()) }
    factory { LorroTec(get(), get(), get<CupViewModelMapper>(), get(), get<StatsGeneralShortEventViewMapper>()::invoke) }
    factory { TvOfferReader() }
    factory<CupDetailsActions> { (argsData: DradeVanArgsData.Tennis) ->
        val mapping = CupDetailsMapping(get())
        CupDetailsPresenter(
            argsData = argsData,
            teamsDataManager = get(),
            competitionDataManager = get(),
            mapper = mapping,
            analyticsManager = get(),
            screenOpenDataMapper = TvEventSource(),
            getStaticAssetImageUrlUseCase = GetStaticAssetImageUrlUseCase(get()),
        ).also { mapping.presenter = it }
    }
}
