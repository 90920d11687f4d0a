package app.features

import app.config2.EnvironmentFlagStore
import app.dorranix.banner.StatsFlagsProvider
import app.matchdetails.lineups.LineupsViewModel
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import config.ConfigProvider2
import interactor.LineupsInteractor
import mapper.LineupsMapper
import mapper.ScreenOpenDataMapper
import org.koin.dsl.binds
import app.dorranix.banner.GetShowSoccerPlayerMatchStatsBannerUseCase
import app.dorranix.banner.SetShowSoccerPlayerMatchStatsBannerUseCase
import app.dorranix.data.DorraNixInteractor
import app.dorranix.mapper.DorraNixMapper
import app.dorranix.mapper.DorraNixScreenOpenDataMapper
import app.dorranix.mapper.SoccerPlayerMatchStatsDialogMapper
import app.lineups.ui.UnsupportedPlayerSnackbarMapper
import app.matchdetails2.DorraNixPresenter
import app.reportproblem.IsReportProblemEnabledUseCase
import app.reportproblem.ObserveReportProblemStatusesUseCase
import app.reportproblem.ReportProblemUseCase
import app.soccer.SoccerRepository
import com.norrivia.stats.feature.preferences.StatsPreferencesManager
import com.google.gson.JsonObject
import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsSquadArgsData
import com.norrivia.stats.feature.teamdetails.general.squad.mapper.SquadPlayerMapper
import com.norrivia.stats.feature.teamdetails.general.squad.mapper.SquadPlayersMapper
import com.norrivia.stats.navigation.StatsNavigator
import config.ApiConfig
import flag.FlagMapper
import obraria.ObraRiaStatsViewModel
import sportradardomain.ObserveObraRiaUrlUseCase
import sportradarmapper.ObraRiaScreenOpenDataMapper
import sportradarmapper.ObraRiaStatsMapper
import theme.ThemeProvider
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx3.asObservable
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import remoteconfig.RemoteConfigLoader
import resources.ResourceProvider
import stats.StatsInterceptor
import teamdetails.squad2.TeamDetailsSquadViewModel
import timber.log.Timber
import usecase.GetSquadUseCase
import usecase.SquadRepository
import assets.GetStaticAssetImageUrlUseCase
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsStatsArgsData
import mappers.TeamStatsMapper
import okhttp3.OkHttpClient
import org.koin.dsl.bind
import stats.team.adapter.TeamStatsItemsMapper
import teamdetails.TeamDetailsStatsMapper
import teams.TeamRestManager
import teams.TeamRestManagerImpl
import teams.TeamRestSource
import teamstats.TeamStatsPresenter
import teamstats.TeamStatsViewModel
import ui.matchdetails.cup.cupDetailsModule

/**
 * The stats feature: the soccer back end ([SoccerRepository], with the stats interceptor) at the
 * stats service of the remote config (its "stats" section: baseUrl, and the applicationVariant and
 * languageCode that the calls name, by default the config's country and the language of its
 * locale), served again whenever a new remote config is loaded; the team squad screen (its view
 * model, a new one for each screen with the screen's args, and the squad's loading and mapping);
 * the match details screen ([matchDetailsModule]), its soccer stats page, its soccer lineups
 * page, the cup tie page of a tennis match ([cupDetailsModule]) (with the environment config store whose flags the pages' banners follow); and the stats
 * navigator, which the navigation router in app.di.coreModule hands the stats keys.
 */
val statsModule = module {
    includes(matchDetailsModule)
    // The match TV of a match, its stream or visualization (MatchDetailsTvFragment, StatsScreenType.MATCH_DETAILS_TV).
    includes(app.matchdetails.tv.matchDetailsTvModule)
    // The cup tie page of a tennis match (CupStatsFragment, StatsScreenType.MATCH_DETAILS_CUP).
    includes(cupDetailsModule)
    // A tennis match's head-to-head page (h2h.H2hViewImpl, StatsScreenType.TENNIS_MATCH_DETAILS_H2H).
    includes(h2h.tennisHeadToHeadModule)
    includes(app.competitions.tables.teamCompetitionsModule)
    // A tennis player's details pager (ui.tennis.teamdetails.TennisTeamDetailsFragment, StatsScreenType.TEAM_DETAILS).
    includes(ui.tennis.teamdetails.tennisTeamDetailsModule)
    // A team's details pager of the sports but tennis (teamdetails.pager.TeamDetailsPagerFragment, StatsScreenType.TEAM_DETAILS) and a soccer team's pages.
    includes(teamdetails.pager.teamDetailsPagerModule)
    // The UFC widget page of a fight (UfcWidgetFragment, StatsScreenType.MATCH_DETAILS_UFC_WIDGET).
    includes(app.callbacks2.ufcWidgetModule)
    // A competition's season results page (WelriLixFragment, StatsScreenType.COMPETITION_DETAILS_RESULTS).
    includes(welrilix.welriLixModule)
    // A competition's details pager (DravaNiaPagerFragment, StatsScreenType.COMPETITION_DETAILS).
    includes(app.dravania.dravaNiaPagerModule)
    // A competition's table page (CompetitionTableFragment, StatsScreenType.COMPETITION_DETAILS_TABLE).
    includes(app.competition.table.competitionTableModule)
    // A competition's cup page (evlerio.EvleRioFragment, StatsScreenType.COMPETITION_DETAILS_CUP).
    includes(evlerio.evleRioModule)
    // A soccer competition's standings page (app.stats.screen.DravaNiaTableFragment, StatsScreenType.SOCCER_COMPETITION_DETAILS_TABLE).
    includes(app.stats.screen.dravaNiaTableModule)
    // The tennis point-by-point page of a match (ElviTiaFragment, StatsScreenType.MATCH_DETAILS_POINT_BY_POINT).
    includes(elvitia.elviTiaModule)
    // A basketball match's lineups page (valreto.BasketballLineupsScreenFragment, StatsScreenType.MATCH_DETAILS_NBA_LINEUPS).
    includes(valreto.basketballLineupsModule)
    // A general sport's match lineups page (stats.lineups.LineupsFragment, StatsScreenType.MATCH_DETAILS_LINEUPS).
    includes(stats.lineups.generalLineupsModule)
    // A basketball match's play-by-play page (seldeza.PlayByPlayFragment, StatsScreenType.MATCH_DETAILS_PLAY_BY_PLAY).
    includes(seldeza.seldeZaModule)
    // A match's head-to-head page (headtohead.HeadToHeadFragment, StatsScreenType.SOCCER_MATCH_DETAILS_H2H).
    includes(headtohead.headToHeadModule)
    // The tennis rankings dialog (TennisRankingsFragment, StatsDialogScreenType.TENNIS_RANKINGS).
    includes(tennis.rankings.tennisRankingsModule)
    // The player rankings screen and a competition's player stats page (app.rankings.PlayerRankingsFragment,
    // StatsScreenType.SOCCER_PLAYER_RANKINGS, COMPETITION_DETAILS_PLAYER_STATS, SOCCER_COMPETITION_DETAILS_PLAYER_STATS).
    includes(app.rankings.playerRankingsModule)
    single { StatsInterceptor() }
    single {
        SoccerRepository(get(), get(), get()).also { repository ->
            get<RemoteConfigLoader>().latest
                .filterNotNull()
                .asObservable()
                .concatMapMaybe { remoteConfig ->
                    val config = statsApiConfig(remoteConfig)
                    if (config == null) {
                        io.reactivex.rxjava3.core.Maybe.empty()
                    } else {
                        io.reactivex.rxjava3.core.Maybe.defer { repository.updateConfig(config).toMaybe<Unit>() }
                            .doOnError { Timber.e(it, "The stats API could not be built.") }
                            .onErrorComplete()
                    }
                }
                .subscribe({}, { Timber.e(it, "The stats API could not be built.") })
        }
    }
    factory { SquadRepository(get()) }
    factory { GetSquadUseCase(get()) }
    factory { FlagMapper() }
    factory { ResourceProvider(androidContext()) }
    factory { SquadPlayerMapper(get(), get(), get()) }
    factory { SquadPlayersMapper(get(), get()) }
    // A general sport's squad (TEAM_DETAILS_SQUAD) comes from the stats service's teams/squad.
    viewModel { (argsData: TeamDetailsSquadArgsData) ->
        val squads = if (argsData is TeamDetailsSquadArgsData.General) GetSquadUseCase(SquadRepository(get(), get<valreto.BasketballLineupsRepository>())) else get<GetSquadUseCase>()
        TeamDetailsSquadViewModel(argsData, squads, get(), get())
    }
    // The ObraRia (Sportradar) stats page of a match: its view model, a new one for each screen
    // with the screen's args; the page's address comes from the remote config (see ObserveObraRiaUrlUseCase).
    factory { ObraRiaStatsMapper(get()) }
    factory { ObraRiaScreenOpenDataMapper() }
    factory { ObserveObraRiaUrlUseCase(get()) }
    viewModel { (argsData: MatchStatsArgsData.ObraRia) ->
        ObraRiaStatsViewModel(argsData, themeProvider(), get(), get(), get(), get())
    }
    // The soccer stats page of a match (DorraNixFragment): its presenter, a new one for each
    // screen with the screen's args, loading the match's event detail from the soccer back end;
    // the stats preferences (the players' match stats dialog) and the problems reported this session.
    single { StatsPreferencesManager(androidContext(), get()) }
    single<reporting.ProblemReporter> { reportproblem.ReportProblemReporter(get()) }
    // The stats screens' analytics events (player, team, match and competition details), sent to the app's AnalyticsManager.
    single { stats.analytics.StatsEventLogger(get(), get()) }
    factory { ReportProblemUseCase(get()) }
    factory { ObserveReportProblemStatusesUseCase(get()) }
    factory { IsReportProblemEnabledUseCase(get()) }
    // The environment config store (the remote config with the environment flags) whose flags the
    // stats screens' banners follow.
    single { EnvironmentFlagStore(get(), get(), get(), get(), get()) } binds
        arrayOf(ConfigProvider2::class, liveevent.ConfigProvider::class)
    factory { StatsFlagsProvider(get()) }
    factory { GetShowSoccerPlayerMatchStatsBannerUseCase(get(), get()) }
    factory { SetShowSoccerPlayerMatchStatsBannerUseCase(get()) }
    factory { UnsupportedPlayerSnackbarMapper(get()) }
    factory { DorraNixMapper(get(), get()) }
    // The soccer stats page's timeline: the first commit's post-match timeline over its timeline mapper.
    factory {
        dorranix.mapper.DorraNixTimelinePostMatchMapper(
            get(),
            dorranix.mapper.DorraNixTimelineMapper(
                get(),
                flag.RemoteFlagItemMapper(get(), get()),
                dorranix.mapper.DorraNixTeamsMapper(get()),
                dorranix.mapper.DorraNixEventCenterMapper(get(), dorranix.mapper.EventIconMapper),
                dorranix.mapper.DorraNixEventMapper(get(), dorranix.mapper.EventIconMapper),
                dorranix.mapper.DorraNixEventGoalMapper(get(), dorranix.mapper.EventIconMapper),
                showmore.ShowMoreMapper(get()),
                app.reportproblem.ReportProblemMapper(get()),
            ),
        )
    }
    // The soccer stats page's statistics section: the first commit's content mapper and its section mappers.
    factory {
        dorranix.mapper.DorraNixContentMapper(
            get(),
            flag.RemoteFlagItemMapper(get(), get()),
            dorranix.mapper.TournamentSectionData(get()),
            dorranix.mapper.DorraNixTeamsMapper(get()),
            dorranix.mapper.LoadingStatusBinding(get()),
            dorranix.mapper.CasinoViewBase(get()),
            showmore.ShowMoreMapper(get()),
            dorranix.mapper.AllOnCourtFilterMapper(),
            app.reportproblem.ReportProblemMapper(get()),
        )
    }
    factory { SoccerPlayerMatchStatsDialogMapper(get()) }
    factory { DorraNixScreenOpenDataMapper() }
    factory { app.survey.usecase.CheckActiveSurveyUseCase(get()) }
    viewModel { (argsData: MatchStatsArgsData.Soccer) ->
        DorraNixPresenter(
            interactor = DorraNixInteractor(get(), argsData),
            mapper = get(),
            soccerPlayerMatchStatsDialogMapper = get(),
            screenOpenDataMapper = get(),
            unsupportedPlayerSnackbarMapper = get(),
            argsData = argsData,
            checkActiveSurveyUseCase = get(),
            getShowSoccerPlayerMatchStatsBannerUseCase = get(),
            setShowSoccerPlayerMatchStatsBannerUseCase = get(),
            reportProblemUseCase = get(),
            observeReportProblemStatusesUseCase = get(),
            isReportProblemEnabledUseCase = get(),
        )
    }
    // The soccer lineups page of a match (SoccerLineupsFragment): its view model, a new one for
    // each screen with the screen's args, loading the match's event detail, lineups and squads
    // from the soccer back end.
    factory {
        LineupsMapper(
            get(),
            app.lineups.ui.LineupsMapper(
                get(),
                app.lineups.ui.PlayerItemMapper(get(), com.norrivia.stats.feature.common.jersey.JerseyViewMapper(), rating.PlayerRatingMapper(), get()),
                app.reportproblem.ReportProblemMapper(get()),
            ),
            app.reportproblem.ReportProblemMapper(get()),
        )
    }
    viewModel { (argsData: LineupsArgsData.Soccer) ->
        LineupsViewModel(
            interactor = LineupsInteractor(get(), argsData),
            mapper = get(),
            unsupportedPlayerSnackbarMapper = get(),
            soccerPlayerMatchStatsDialogMapper = get(),
            screenOpenDataMapper = ScreenOpenDataMapper(),
            argsData = argsData,
            checkActiveSurveyUseCase = get(),
            getStaticAssetImageUrlUseCase = get(),
            getShowSoccerPlayerMatchStatsBannerUseCase = get(),
            setShowSoccerPlayerMatchStatsBannerUseCase = get(),
            reportProblemUseCase = get(),
            observeReportProblemStatusesUseCase = get(),
            isReportProblemEnabledUseCase = get(),
        )
    }
    // The general-sport team stats page (TeamStatsFragment): its presenter, a new one for each
    // screen with the screen's args, loading the team's statistics from the stats service's team
    // calls (kept by team id in the team manager).
    single { TeamRestManagerImpl(TeamRestSource(get(), get<OkHttpClient>()), get()) } bind TeamRestManager::class
    factory { TeamStatsMapper(get(), get()) }
    factory { TeamStatsItemsMapper() }
    factory<TeamStatsViewModel> { (argsData: TeamDetailsStatsArgsData.General) ->
        TeamStatsPresenter(
            argsData = argsData,
            teamsDataManager = get(),
            mapper = get(),
            screenOpenDataMapper = TeamDetailsStatsMapper,
            analyticsManager = get(),
            checkActiveSurveyUseCase = surveys.ChallengeSource(get()),
            getStaticAssetImageUrlUseCase = GetStaticAssetImageUrlUseCase(get()),
        )
    }
    // A tennis player's stats page (TENNIS_PLAYER_DETAILS_STATS, app.stats.teamdetails.TennisTeamDetailsFragment):
    // its presenter, a new one for each screen with the screen's args, loading the player's details
    // and his ranking tables from the stats service (statsrest.DravaNiaRepository).
    factory { (argsData: com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData) ->
        app.stats.teamdetails.TennisTeamDetailsPresenterImpl(
            teamDetailsArgsData = argsData,
            teamDetailsInteractor = interactor.TeamDetailsInteractor(get(), argsData.teamInfo.teamId),
            statsRestManager = get(),
            mapper = mapper.TeamDetailsMapper(get()),
            screenOpenDataMapper = screenopen.ScreenOpenDataMapper(),
            statsAnalyticsLogger = get(),
            checkActiveSurveyUseCase = survey.ChallengeSource(get()),
            getStaticAssetImageUrlUseCase = get(),
        )
    }
    // The soccer player details (PLAYER_DETAILS, the first commit's playerdetails.ui.PlayerDetailsPagerFragment,
    // which takes the effect handler): its
    // presenter, a new one for each screen with the screen's args, loading the player's overview
    // (player/overview) and mapping its header and pages. No remote config flag for the soccer
    // player match stats is known and their page has no screen yet: the match stats tab is off.
    factory { playerdetails.pager.SoccerPlayerDetailsPagerHeaderMapper(com.norrivia.stats.feature.common.jersey.JerseyViewMapper(), get(), get()) }
    factory { playerdetails2.SoccerPlayerDetailsPagerPagesMapper(get()) }
    // A soccer player's overview page (SOCCER_PLAYER_DETAILS_OVERVIEW, soccer.playerdetails.overview.PlayerDetailsOverviewFragment):
    // the first commit's mapper of his overview's rows.
    factory { soccer.playerdetails.overview.PlayerDetailsOverviewMapper(get(), soccerdetails.SoccerDetailsMapper(get()), get()) }
    factory { (fragment: androidx.fragment.app.Fragment) -> playerdetails.ui.PlayerDetailsEffectHandler(fragment, get()) }
    // A general-sport player's overview (playerdetails.overview.PlayerDetailsOverviewScreenFragment): the first commit's
    // presenter, a new one for each screen with the screen's args, over its loader of the stats service's player details.
    factory { statsapi.CompetitionDetailsRepository(get(), get<OkHttpClient>()) }
    factory { stats.dormero.DormeRoMapper(get(), get()) }
    factory { (argsData: com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData) ->
        playerdetails.overview.PlayerDetailsPresenter(
            playerDetailsInteractor = playerdetails.PlayerDetailsLoader(get(), argsData),
            mapper = get(),
            screenOpenDataMapper = dormero.ScreenOpenDataMapper(),
            argsData = argsData,
            statsAnalyticsLogger = get(),
            checkActiveSurveyUseCase = get(),
            getStaticAssetImageUrlUseCase = GetStaticAssetImageUrlUseCase(get()),
        )
    }
    factory { (argsData: com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData) ->
        playerdetails.ui.PlayerDetailsPresenter(
            argsData = argsData,
            headerMapper = get(),
            detailsMapper = get(),
            soccerRepository = get(),
            getStaticAssetImageUrlUseCase = GetStaticAssetImageUrlUseCase(get()),
            getSoccerPlayerMatchStatsEnabledUseCase = statsusecase.GetSoccerPlayerMatchStatsEnabledUseCase { false },
        )
    }
    // The general-sport stats page of a match (stats.view.StatsFragment, StatsScreenType.MATCH_DETAILS_STATS):
    // its presenter, a new one for each screen with the screen's args, loading the match from the stats
    // service's event detail (kept five minutes in the match cache), and its list's rows and feature
    // dependencies (the super stats card's maker).
    single { statsrest.StatsRestController(get(), get<OkHttpClient>()) }
    single { app.match.cache.MatchDetailCache(get()) } bind app.match.cache.MatchDetailSource::class
    factory { app.matchstats.mapper.MatchStatsMapper(get(), app.matchstats.mapper.MatchDetailsMapper(get())) }
    factory { stats.match.adapter.StatsItemFactory() }
    single<app.base.FeatureDependencies> { stats.view.StatsViewProvider }
    factory<stats.view.ChatMessageActions> { (argsData: MatchStatsArgsData.General) ->
        stats.view.StatsPresenter(
            matchDetailsSubject = get<app.match.cache.MatchDetailSource>().observeMatchDetail(argsData.platformId, false),
            eventDataManager = get(),
            mapper = get(),
            screenOpenDataMapper = app.screenopen.TvCacheProvider(),
            analyticsManager = get(),
            tempStatsAnalyticsManager = app.analytics.stats.TempStatsAnalytics(),
            argsData = argsData,
            checkActiveSurveyUseCase = get(),
            getStaticAssetImageUrlUseCase = GetStaticAssetImageUrlUseCase(get()),
            offerProvider = stats.view.MatchStatsOfferProvider(argsData.offerEventId, events.GetEventsDetailsByIdsUseCase(get())),
        )
    }
    single { StatsNavigator(get()) }
}

/** The stats back end that [remoteConfig] names; null while it names none. */
private fun statsApiConfig(remoteConfig: ApiRemoteConfig): ApiConfig? {
    val stats: JsonObject = remoteConfig.stats ?: return null
    val baseUrl = stats.text("baseUrl")?.takeIf { it.isNotEmpty() } ?: return null
    return ApiConfig(
        baseUrl = baseUrl,
        applicationVariant = stats.text("applicationVariant") ?: remoteConfig.country.orEmpty(),
        languageCode = stats.text("languageCode")
            ?: remoteConfig.locale?.substringBefore('-')?.substringBefore('_').orEmpty(),
    )
}

private fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString

/**
 * The app's theme provider where the graph has one; else the theme that the device's night mode
 * gives the app (dark in night mode).
 */
private fun org.koin.core.scope.Scope.themeProvider(): ThemeProvider =
    getOrNull<ThemeProvider>() ?: run {
        val context = androidContext()
        object : ThemeProvider {
            override fun isDarkTheme(): Boolean =
                (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                    android.content.res.Configuration.UI_MODE_NIGHT_YES
        }
    }
