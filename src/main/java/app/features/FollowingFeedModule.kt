package app.features

import app.leagues.LeagueRepositoryImpl
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveLeagueUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveLeagueUserHasJoinedUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.RefreshLeagueUseCase
import feed.SocialFeedStateMapper
import jp.FollowingFeedSource
import jp.SocialFeedPresenter
import jp.SocialFeedUserInteractor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import social.user.SocialUserViewModel

/**
 * The following feed (SocialScreenType.FOLLOWING_FEED, SocialNavigator's jp.FollowingFeedFragment): the
 * first commit's SocialFeedPresenter over the player's social user (SocialFeedUserInteractor), the feed's
 * source (FollowingFeedSource: the social back end's feed, loaded again as the presenter refreshes the
 * player's friends, and the tickets' reactions), the leagues state of the leagues module
 * (LeagueRepositoryImpl), the social config, the survey check and the challenges' mappers.
 */
val followingFeedModule = module {
    single { FollowingFeedSource(get()) }
    factory {
        val context = androidContext()
        val source = get<FollowingFeedSource>()
        val leagues = get<LeagueRepositoryImpl>()
        SocialFeedPresenter(
            userInteractor = SocialFeedUserInteractor(get<SocialUserViewModel>()),
            mapper = SocialFeedStateMapper(get()),
            feedInteractor = source,
            friendsInteractor = source,
            // No invitation is kept waiting apart from the sign-up manager's events (SocialSignUpManager's
            // signUpSubject, taken as they come): there is no pending one to drop.
            socialInviteManager = object : Im.SocialInviteManager {
                override fun clearPendingState() = Unit
            },
            analyticsEventLogger = getOrNull<tracking.AnalyticsEventLogger>() ?: object : tracking.AnalyticsEventLogger {
                override fun logAttribution(attribution: Any) = timber.log.Timber.d("attribution %s", attribution)
            },
            configProvider = get<social.ConfigProvider>(),
            eventLogger = getOrNull<app.analytics.events.EventLogger>() ?: object : app.analytics.events.EventLogger {
                override fun logEvent(event: Any) = timber.log.Timber.d("event %s", event)
            },
            checkActiveSurveyUseCase = survey.ChallengeSource(get()),
            observeMelbeTorSelectionsUseCase = get(),
            leaguesRepository = get(),
            observeLeagueUseCase = ObserveLeagueUseCase(leagues),
            observeChallengePointsFormatUseCase = get(),
            observeLeagueUserHasJoinedUseCase = ObserveLeagueUserHasJoinedUseCase(leagues),
            refreshLeagueUseCase = object : RefreshLeagueUseCase {},
            leaguesAlertMapper = get(),
            themeProvider = getOrNull<theme.ThemeProvider>() ?: object : theme.ThemeProvider {
                override fun isDarkTheme(): Boolean =
                    (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                        android.content.res.Configuration.UI_MODE_NIGHT_YES
            },
            daltaVexStateHandler = get<Nq.DaltaVexStateHandler>(),
        )
    }
}
