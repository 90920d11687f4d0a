package seldeza

import com.norrivia.stats.feature.matchdetails.common.model.argsdata.SeldeZaArgsData
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The play-by-play page of a basketball match ([PlayByPlayFragment],
 * StatsScreenType.MATCH_DETAILS_PLAY_BY_PLAY): its presenter, a new one for each page with the
 * page's args, reading the match through the general match call (pointbypointdata.ElviTiaRepository
 * of elvitia.elviTiaModule), and the first commit's event mappers that build its rows (SeldeZaMapper
 * with its filter, centre, video review, scoring and other event mappers).
 */
val seldeZaModule = module {
    factory { EventIconMapper() }
    factory { ScoringEventMapper(get(), get()) }
    factory { MissedEventMapper(get(), get()) }
    factory { VideoReviewEventMapper(get(), get()) }
    factory { SeldeZaFilterMapper(get()) }
    factory { SeldeZaEventCenterMapper(get()) }
    factory { SeldeZaMapper(get(), get(), get(), get(), get(), get()) }
    viewModel { (argsData: SeldeZaArgsData) ->
        PlayByPlayPresenter(
            argsData = argsData,
            repository = get(),
            mapper = PlayByPlayEventsMapper(get(), get()),
        )
    }
}
