package app.features

import analytics.AnalyticsLogger
import app.leagues.LeagueRepositoryImpl
import app.social.leagues.ConfigChallengePointsFormatUseCase
import app.social.leagues.ObserveChallengePointsFormatUseCase
import app.challenge.details.ChallengeDetailsViewModel
import challengedetails.StandingsMapper
import challenges2.ChallengesProfileViewModel
import ixtenia.IxteNiaUiStateMapper
import social.feed.SocialUserMapper
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveChallengeNameUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveDivisionIdUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveDivisionUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveLeagueUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveLeagueUserHasJoinedUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.ObservePastDivisionUseCase
import mapper.ChallengeDetailsScreenOpenDataMapper
import mapper.ChallengeDetailsUiStateMapper
import mapper.ScreenOpenDataMapper
import mapper.UiStateMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import social.leaderboard.LeaguesAlertMapper
import social.leaderboard.LocalizedLeaguesAlertMapper
import user.SocialUserInteractor

/**
 * The challenges (social leagues) screens: the profile's challenges page (USER_PROFILE_CHALLENGES,
 * challenges2.ChallengesProfileFragment) over the league state of the leagues module
 * (LeagueRepositoryImpl, leaguesKoinModule), the social user, the social config and the challenge
 * widget mapper (socialHubModule); and the running challenge's details (CHALLENGE_DETAILS,
 * app.challenge.details.ChallengeDetailsFragment: the standings of the user's division), while the
 * leagues flag is on.
 */
val challengesModule = module {
    factory<LeaguesAlertMapper> { LocalizedLeaguesAlertMapper(get()) }
    factory<ObserveChallengePointsFormatUseCase> { ConfigChallengePointsFormatUseCase(get()) }
    factory { ObservePastDivisionUseCase(get(), SocialUserInteractor(get())) }
    // The invite card's user resolves his image against the social config.
    factory { UiStateMapper(get(), IxteNiaUiStateMapper(get(), SocialUserMapper().apply { imageUrlResolver = get<social.ConfigProvider>().observeConfig().blockingFirst() }, get(), get()), get()) }
    viewModel {
        ChallengesProfileViewModel(
            get(),
            get<LeagueRepositoryImpl>(),
            ObserveLeagueUserHasJoinedUseCase(get<LeagueRepositoryImpl>()),
            get(),
            ScreenOpenDataMapper(),
            SocialUserInteractor(get()),
            ObserveLeagueUseCase(get<LeagueRepositoryImpl>()),
            get(),
            get(),
            get<social.ConfigProvider>(),
            AnalyticsLogger(get()),
        )
    }
    viewModel {
        ChallengeDetailsViewModel(
            ObserveDivisionIdUseCase(get(), get()),
            ObserveDivisionUseCase(get(), get()),
            ObserveChallengeNameUseCase(get(), get()),
            get(),
            ChallengeDetailsUiStateMapper(get(), StandingsMapper()),
            ChallengeDetailsScreenOpenDataMapper(),
        )
    }
    // The challenges history (SocialScreenType.CHALLENGES_HISTORY, challengeshistory.ChallengesHistoryFragment) and its
    // selection sheet (SocialDialogScreenType.CHALLENGES_HISTORY_SELECTION, midador.MidaDorScreen), which share the pick.
    single<division.SelectedPastDivisionIdPublisher> { division.SelectedPastDivisionIdPublisherImpl() }
    factory {
        com.norrivia.social.data.data.leagues.domain.usecase.ObservePastChallengesUseCase(
            com.norrivia.social.data.data.leagues.domain.usecase.PastChallengesRepository(get<LeagueRepositoryImpl>()),
        )
    }
    viewModel { params ->
        midador.MidaDorViewModel(params.get(), app.social.leaderboard.ChallengeHistorySelectionState(get()), get(), get())
    }
    viewModel { params ->
        challengeshistory.ChallengesHistoryViewModel(params.getOrNull(), get(), get(), get(), get(), get())
    }
    // The running challenge's rules (SocialDialogScreenType.CHALLENGE_RULES, the challenge details' info item;
    // app.social.challengerules.ChallengeRulesDialogFragment).
    viewModel {
        app.social.challengerules.ChallengeRulesViewModel(
            com.norrivia.social.data.data.leagues.domain.usecase.ObserveChallengeUseCase(
                com.norrivia.social.data.data.leagues.domain.usecase.ChallengeIdProvider(get(), get<LeagueRepositoryImpl>()),
                get<LeagueRepositoryImpl>(),
            ),
            app.social.challengerules.mapper.ChallengeRulesMapper(get()),
        )
    }
}
