package app.features

import android.content.Context
import app.lineups.flags.LineupAlternativeTitleUseCase
import app.match.details.MatchDetailsTabs
import app.matchdetails.MatchDetailsPresenter
import app.matchdetails.events.StatsEventDetailsPagePublisher
import app.matchdetails.pages.MatchDetailsPagesMapper
import app.matchdetails.scoreboard.ScoreboardMapper
import app.matchdetails.tabs.MatchDetailsTabsSwitchUseCase
import app.matchdetails.toolbar.ToolbarMapper
import app.stats.providers.BigMatchVisualizationProvider
import app.stats.providers.DetailsAnalyticsLogger
import app.stats.providers.NotificationsProvider
import app.stats.providers.SocialProvider
import app.stats.providers.SocialStateRepository
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import match.details.MatchDetailsLoader
import match.details.MatchDetailsRepository
import matchdetails.analytics.GeneralMatchDetailsAnalyticsTracker
import matchdetails.analytics.SoccerMatchDetailsAnalyticsTracker
import matchdetails.analytics.betRadarSportId
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The match details screen (StatsScreenType.MATCH_DETAILS, in app.features.statsModule): its
 * presenter, a new one for each screen with the screen's args, and what it reads: the match (its
 * stats event from the soccer back end), the match's notifications, visualisation and social
 * state, the tabs switch and lineups-title flags, and the mappers of its pages, scoreboard and
 * toolbar. The pages publisher is shared by the stats screens that ask for a page. The odds page is
 * in [matchOddsModule]. Its analytics go to the match's tracker ([matchDetailsTracker]).
 */
val matchDetailsModule = module {
    // The match details' odds page.
    includes(matchOddsModule)
    factory<MatchDetailsLoader> { MatchDetailsRepository(get()) }
    single { StatsEventDetailsPagePublisher() }
    factory { NotificationsProvider(androidContext().getSharedPreferences("match_details", Context.MODE_PRIVATE)) }
    factory { BigMatchVisualizationProvider() }
    factory { DetailsAnalyticsLogger(getAll()) }
    factory { SocialProvider(SocialStateRepository(get())) }
    factory { MatchDetailsTabsSwitchUseCase(get()) }
    factory { LineupAlternativeTitleUseCase(get()) }
    factory { ScoreboardMapper(androidContext().resources, get()) }
    factory { ToolbarMapper() }
    factory { (argsData: MatchDetailsArgsData) ->
        MatchDetailsPresenter(
            argsData = argsData,
            matchDetailsInteractor = get(),
            notificationsProvider = get(),
            bigMatchVisualizationProvider = get(),
            matchDetailsPagesMapper = MatchDetailsPagesMapper(argsData, androidContext().resources, MatchDetailsTabs(get())),
            scoreboardMapper = get(),
            toolbarMapper = get(),
            analyticsLogger = DetailsAnalyticsLogger(getAll<detailsanalytics.DetailsAnalyticsLogger>() + matchDetailsTracker(argsData)),
            socialProvider = get(),
            calculateLiveMatchTabsSwitchUseCase = get(),
            statsEventDetailsPagePublisher = get(),
            observeIsLineupAlternativeTitleEnabledUseCase = get(),
        )
    }
}

/**
 * The match details' analytics tracker of [argsData]'s match (the first commit's
 * matchdetails.analytics trackers: page views, the screen's opening, the stream icon): the soccer
 * tracker for a soccer match, the general one for the other sports.
 */
private fun Scope.matchDetailsTracker(argsData: MatchDetailsArgsData): detailsanalytics.DetailsAnalyticsLogger {
    val sportId = argsData.sportInfo.sportPlatformId?.betRadarSportId
    val userProvider = get<app.jalvedor.UserSessionProvider>()
    val statsLogger = get<stats.analytics.StatsEventLogger>()
    val socialLogger = social.analytics.AnalyticsLogger(get<com.google.gson.b_2>(), get())
    return if (com.norrivia.sport.model.Sport.fromId(sportId) == com.norrivia.sport.model.Sport.SOCCER) {
        SoccerMatchDetailsAnalyticsTracker(userProvider, statsLogger, socialLogger, argsData)
    } else {
        GeneralMatchDetailsAnalyticsTracker(userProvider, statsLogger, socialLogger, argsData)
    }
}
