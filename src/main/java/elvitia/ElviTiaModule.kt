package elvitia

import app.elvitia.ElviTiaArgsMapper
import app.elvitia.ElviTiaMapper
import app.elvitia.MomentumMapper
import app.elvitia.PointsMapper
import com.norrivia.stats.feature.matchdetails.general.elvitia.model.argsdata.ElviTiaArgsData
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pointbypointdata.ElviTiaDataStore
import pointbypointdata.ElviTiaRepository

/**
 * The tennis point-by-point page of a match (ElviTiaFragment,
 * StatsScreenType.MATCH_DETAILS_POINT_BY_POINT): its presenter, a new one for each page with the
 * page's args, loading the match with its point-by-point games from the stats service's general
 * match call ([ElviTiaRepository]) and mapping its momentum and points sections. It needs
 * app.features.statsModule (the stats back end, the expanded bet groups).
 */
val elviTiaModule = module {
    single { ElviTiaRepository(get(), get<OkHttpClient>()) }
    factory { MomentumMapper(get()) }
    factory { PointsMapper(get()) }
    factory { ElviTiaMapper(get(), get(), get()) }
    viewModel { (argsData: ElviTiaArgsData) ->
        ElviTiaPresenter(
            argsData = argsData,
            screenOpenDataMapper = ElviTiaArgsMapper,
            getElviTiaData = ElviTiaDataStore(argsData, get()),
            mapper = get(),
            analyticsLogger = get(),
            elviTiaExpandedBetGroupsProvider = get(),
        )
    }
}
