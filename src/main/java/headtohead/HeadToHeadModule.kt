package headtohead

import app.stats.headtohead.CupTreeMapper
import app.stats.headtohead.HeadToHeadLastMatchesMapper
import app.stats.headtohead.HeadToHeadLorroTec
import app.stats.headtohead.HeadToHeadMapper
import app.stats.headtohead.HeadToHeadMatchesMapper
import app.stats.headtohead.HeadToHeadPerformanceMapper
import app.stats.headtohead.HeadToHeadScoresMapper
import app.stats.headtohead.HeadToHeadTableMapper
import app.stats.headtohead.MatchFormMapper
import app.stats.headtohead.TeamFormMapper
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilterMapper
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData
import flag.RemoteFlagItemMapper
import headtoheadapi.HeadToHeadRepository
import headtoheadapi.HeadToHeadRestRepository
import interactor.HeadToHeadDataInteractor
import mapper.ScreenOpenDataMapper
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.matchdetails.headtohead.HeadToHeadSectionMapper
import app.matchdetails.headtohead.HeadToHeadTournamentMapper
import app.matchdetails.headtohead.LastMatchesMapper
import app.promotions.PromotionIconMapper
import app.reportproblem.ReportProblemMapper
import localization.LocalizationManager
import soccerform.SoccerMatchFormMapper
import pointbypointdata.ElviTiaRepository
import assets.GetStaticAssetImageUrlUseCase
import section.SectionHeaderMapper
import showmore.ShowMoreMapper
import statsmapper.EventFlagMapper
import statsmapper.PromotionIconResolver
import statsmapper.TableColumnWidthMapper
import survey.ChallengeSource
import table.InfoMapper
import table.TableItemMapper

/**
 * A match's head-to-head page (HeadToHeadFragment, StatsScreenType.SOCCER_MATCH_DETAILS_H2H and
 * MATCH_DETAILS_H2H): its view model, a new one for each page with the page's args (general ones), loading the match from the stats
 * service's general match call (the match source of elvitia.elviTiaModule) and the teams'
 * head-to-head ([HeadToHeadRestRepository]), mapped by [HeadToHeadMapper] and its section mappers.
 * A soccer match's page ([HeadToHeadArgsData.Soccer]) has its own view model ([SoccerHeadToHeadViewModel]):
 * the soccer stats' match, head-to-head and standings ([SoccerHeadToHeadInteractor]) through the soccer section
 * mappers of app.matchdetails.headtohead.
 * It needs app.features.statsModule (the stats back end, the flag mapper, the event view mapper
 * of the cup page) and the localization.
 */
val headToHeadModule = module {
    single<HeadToHeadRepository> { HeadToHeadRestRepository(get(), get<OkHttpClient>()) }
    factory { HeadToHeadHeaderFilterMapper() }
    factory { RemoteFlagItemMapper(get(), get()) }
    factory { SectionHeaderMapper(get()) }
    factory { ShowMoreMapper(get()) }
    factory { EventFlagMapper(get()) }
    factory { MatchFormMapper(get()) }
    factory { matchform.MatchFormMapper(get()) }
    factory { HeadToHeadMatchesMapper(get(), get(), get(), get()) }
    factory { HeadToHeadScoresMapper(get(), get(), get()) }
    factory { HeadToHeadLastMatchesMapper(get(), get(), get(), get(), get()) }
    factory { HeadToHeadLorroTec(CupTreeMapper(get(), get(), get())) }
    factory {
        HeadToHeadTableMapper(
            get(), get(), InfoMapper(), TableItemMapper(), TableColumnWidthMapper(get(), get()), get(),
            PromotionIconResolver(get(), get()), get(),
        )
    }
    factory { TeamFormMapper(get(), get(), get()) }
    factory { HeadToHeadPerformanceMapper(get(), get(), get(), get(), get()) }
    factory { HeadToHeadMapper(get(), get(), get(), get(), get(), get()) }
    // A soccer match's page (HeadToHeadArgsData.Soccer): the soccer stats' sections of app.matchdetails.headtohead.
    viewModel { (argsData: HeadToHeadArgsData.Soccer) -> soccerHeadToHeadViewModel(argsData) }
    viewModel { (argsData: HeadToHeadArgsData.General) ->
        HeadToHeadViewModel(
            interactor = HeadToHeadDataInteractor(argsData, get<ElviTiaRepository>()::fetchMatchDetail, get()),
            mapper = get(),
            screenOpenDataMapper = ScreenOpenDataMapper(),
            argsData = argsData,
            checkActiveSurveyUseCase = ChallengeSource(get()),
            getStaticAssetImageUrlUseCase = GetStaticAssetImageUrlUseCase(get()),
        )
    }
}

/** A soccer match's head-to-head page ([argsData]) with its soccer section mappers. */
private fun Scope.soccerHeadToHeadViewModel(argsData: HeadToHeadArgsData.Soccer): SoccerHeadToHeadViewModel {
    val localization = get<LocalizationManager>()
    val flagMapper = get<RemoteFlagItemMapper>()
    val filterMapper = get<HeadToHeadHeaderFilterMapper>()
    val reportProblemMapper = ReportProblemMapper(localization)
    val soccerMatchFormMapper = SoccerMatchFormMapper()
    val matchFormMapper = get<matchform.MatchFormMapper>()
    val matchesMapper = app.matchdetails.headtohead.HeadToHeadMapper(localization, soccerMatchFormMapper, matchFormMapper, get<ShowMoreMapper>())
    return SoccerHeadToHeadViewModel(
        interactor = SoccerHeadToHeadInteractor(get(), argsData),
        argsData = argsData,
        scoresMapper = HeadToHeadSectionMapper(
            localization, get<SectionHeaderMapper>(), app.matchdetails.headtohead.HeadToHeadMatchesMapper(matchesMapper), reportProblemMapper,
        ),
        performanceMapper = app.matchdetails.headtohead.HeadToHeadPerformanceMapper(
            localization, flagMapper, filterMapper, app.matchdetails.headtohead.TeamFormMapper(localization, soccerMatchFormMapper, matchFormMapper),
        ),
        tournamentMapper = HeadToHeadTournamentMapper(
            localization, app.sectionheader.SectionHeaderMapper(flagMapper), filterMapper, InfoMapper(), TableItemMapper(),
            PromotionIconMapper(localization), TableColumnWidthMapper(get(), get()), get<ShowMoreMapper>(), reportProblemMapper,
        ),
        lastMatchesMapper = LastMatchesMapper(localization, flagMapper, filterMapper, matchesMapper, reportProblemMapper),
        checkActiveSurveyUseCase = ChallengeSource(get()),
    )
}
