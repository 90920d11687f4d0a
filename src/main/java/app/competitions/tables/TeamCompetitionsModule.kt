package app.competitions.tables

import app.cup.CupViewModelMapper
import assets.GetStaticAssetImageUrlUseCase
import competitionapi.TeamCompetitionsApiSource
import competitiondata.CompetitionDataManagerImpl
import competitionsui.ColorProvider
import competitionsui.CompetitionsMapper
import competitionsui.TeamCupMapper
import competitionsui.TeamTableMapper
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import screenopen.TeamStandingsScreenOpenDataMapper
import statsmapper.StatsGeneralShortEventViewMapper
import team.competitions.ui.TeamCompetitionsItemBuilder

/**
 * A team's competitions page of the general sports (TeamCompetitionsFragment,
 * StatsScreenType.TEAM_DETAILS_STANDINGS): its presenter, a new one for each page with the page's
 * args, loading the team's tables and cups (and the tennis rankings) from the stats service's team
 * calls, the mappers of its tables and cups, and its list's rows. It needs app.features.statsModule
 * (the stats back end, the flag mapper, the resources) and the analytics.
 */
val teamCompetitionsModule = module {
    factory { TeamCompetitionsItemBuilder() }
    factory { TeamCompetitionsFragmentDependencies(get()) }
    factory<RalreRelContract> { (argsData: RalreRelArgsData.General) ->
        val shortEventMapper = StatsGeneralShortEventViewMapper(get(), get())
        RalreRelPresenter(
            argsData = argsData,
            competitionDataManager = CompetitionDataManagerImpl(TeamCompetitionsApiSource(get(), get<OkHttpClient>())),
            mapper = CompetitionsMapper(
                tableMapper = TeamTableMapper(get(), matchform.MatchFormMapper(get()), flag.FlagMapper(), ColorProvider(androidContext())),
                lorroTec = TeamCupMapper(CupViewModelMapper(get(), get(), shortEventMapper), shortEventMapper),
            ),
            screenOpenDataMapper = TeamStandingsScreenOpenDataMapper(),
            analyticsManager = get(),
            checkActiveSurveyUseCase = survey.ChallengeSource(get()),
            getStaticAssetImageUrlUseCase = GetStaticAssetImageUrlUseCase(get()),
        )
    }
}
