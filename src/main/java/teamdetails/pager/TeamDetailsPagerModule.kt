package teamdetails.pager

import UE.GeneralTeamDetailsPageViewModel
import UE.SoccerTeamDetailsPageViewModel
import UE.TeamDetailsPageViewModel
import VE.TeamDetailsPagePresenter
import app.soccer.teamdetails.TeamDetailsViewModel
import app.soccer.teamrankings.TeamOverviewMapper
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsOverviewArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import favorites.FavoriteTeamsStore
import interactor.SoccerTeamDetailsInteractor
import interactor.TeamDetailsInteractor
import org.koin.dsl.module
import schedulers.RxSchedulers
import stats.analytics.StatsEventLogger
import teamdetails.overview.TeamDetailsOverviewAnalyticsViewModel
import teamoverview.SoccerTeamOverviewViewModel
import teamoverview.TeamDetailsOverviewViewModel
import teamoverview.TeamOverviewRowsMapper
import usecase.InsertFavoriteCompetitionUseCase
import usecase.RemoveFavoriteCompetitionByIdUseCase

/**
 * A team's details (StatsScreenType.TEAM_DETAILS of a soccer team or of a sport other than tennis,
 * [TeamDetailsPagerFragment]): the pager's view model, the first commit's VE.TeamDetailsPagePresenter (analytics,
 * the team's details from the stats service's teams/details for its header) over [SoccerTeamDetailsPageViewModel]
 * (a general sport's: [GeneralTeamDetailsPageViewModel]); and a soccer team's overview page
 * (SOCCER_TEAM_DETAILS_OVERVIEW, teamdetails.overview.TeamDetailsOverviewFragment): the first commit's
 * TeamDetailsOverviewAnalyticsViewModel over [SoccerTeamOverviewViewModel], whose data side is the first
 * commit's [TeamDetailsViewModel] (the soccer stats' team overview, the offer, the app config). A new one of
 * each for each screen, made with its args.
 */
val teamDetailsPagerModule = module {
    factory<TeamDetailsPageViewModel> { (argsData: TeamDetailsArgsData) ->
        TeamDetailsPagePresenter(
            interactor = TeamDetailsInteractor(get(), argsData.teamInfo.teamId),
            statsAnalyticsLogger = get<StatsEventLogger>(),
            // A soccer team's pages, else a general sport's (stats, standings, squad).
            viewModel = (if (argsData.teamInfo.sportId == 1) ::SoccerTeamDetailsPageViewModel else ::GeneralTeamDetailsPageViewModel)(
                argsData,
                TeamOverviewMapper(get()),
                InsertFavoriteCompetitionUseCase(get<FavoriteTeamsStore>()),
                RemoveFavoriteCompetitionByIdUseCase(get<FavoriteTeamsStore>()),
            ),
            argsData = argsData,
            rxSchedulers = RxSchedulers(),
        )
    }
    factory<TeamDetailsOverviewViewModel> { (argsData: TeamDetailsOverviewArgsData.Soccer) ->
        TeamDetailsOverviewAnalyticsViewModel(
            statsAnalyticsLogger = get<StatsEventLogger>(),
            viewModel = SoccerTeamOverviewViewModel(
                dataSide = TeamDetailsViewModel(
                    soccerTeamDetailsInteractor = SoccerTeamDetailsInteractor(get(), T_2.J1(argsData.teamId)),
                    statsRestManager = get(),
                    offerProvider = get(),
                    configProvider = get(),
                ),
                mapper = TeamOverviewRowsMapper(TeamOverviewMapper(get()), argsData),
            ),
            argsData = argsData,
        )
    }
    // Its matches page (SOCCER_TEAM_DETAILS_MATCHES, teamdetails.matches.SoccerTeamMatchesFragment): the
    // team's events from the soccer stats in the first commit's velrabex rows.
    factory { (argsData: com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamFixturesArgsData.Soccer) ->
        teamdetails.matches.SoccerTeamMatchesViewModel(
            argsData = argsData,
            soccerRepository = get(),
            mapper = teamdetails.matches.SoccerTeamMatchesMapper(flag.FlagMapper(), soccerform.SoccerMatchFormMapper()),
        )
    }
    // Its standings page (SOCCER_TEAM_DETAILS_STANDINGS, teamdetails.standingspage.SoccerTeamStandingsFragment): the
    // first commit's RalreRelPresenter over its RalreRelMapper, the team's tables and cups from the soccer stats.
    factory { (argsData: com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData.Soccer) ->
        ralrerel.actions.RalreRelPresenter(
            interactor = domain.TeamStandingsInteractor(argsData, get()),
            mapper = app.teamdetails.standings.RalreRelMapper(
                localizationManager = get(),
                pullFiltersMapper = app.teamdetails.standings.CupRoundPosition(),
                tableMapper = app.teamdetails.standings.StandingsTableMapper(
                    localizationManager = get(),
                    sectionHeaderMapper = flag.RemoteFlagItemMapper(get(), get()),
                    allHomeAwayFiltersMapper = app.teamdetails.standings.AllOnCourtFilterMapper(get()),
                    tableInfoMapper = table.InfoMapper(),
                    tableItemMapper = table.TableItemMapper(),
                    promotionsMapper = promotion.PromotionIconMapper(get()),
                    tableColumnWidthMapper = statsmapper.TableColumnWidthMapper(get(), get()),
                    showMoreMapper = showmore.ShowMoreMapper(get()),
                ),
                lorroTec = app.teamdetails.standings.CasinoViewBase(get()),
            ),
            screenOpenDataMapper = mapper.SoccerTeamStandingsScreenOpenMapper(),
            argsData = argsData,
            checkActiveSurveyUseCase = survey.ChallengeSource(get()),
            getStaticAssetImageUrlUseCase = assets.GetStaticAssetImageUrlUseCase(get()),
        )
    }
}
