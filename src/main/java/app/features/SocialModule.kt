package app.features

import app.friends.suggested.ZalroTroViewModel
import app.friends.suggested.mapper.ZalroTroMapper
import app.social.friends.FriendsViewModel
import com.norrivia.social.feature.ui.navigation.SocialNavigator
import app.social.signup.SocialSignUpManager
import com.norrivia.social.data.prefs.SocialPreferencesManager
import com.norrivia.social.feature.ui.editprofile.model.EditProfileDialogArgsData
import editprofile.dialog.DialogArgsMapper
import editprofile.dialog.EditProfileDialogViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.core.qualifier.named
import presentation.Binding
import social.user.SocialUserViewModel
import social.base.SocialBaseViewModel
import app.signup.api.SignUpRestApiManager
import app.signup.api.SocialSignUpRestApiManager
import com.google.gson.JsonObject
import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx3.asObservable
import remoteconfig.RemoteConfigLoader
import rest.social.RestApiManager
import rest.social.SocialApiFactory
import rest.social.SocialRestApiManager
import timber.log.Timber
import league.api.LeaguesRestApiManager
import app.analysisflags.ObserveAreAnalysesEnabledUseCase
import app.dispatch5.DispatchFunction
import app.social.friends3.UserVisibilityChecker
import app.social.profile2.SocialProfileFragment
import app.notifications2.NotificationListPresenter
import app.notifications2.NotificationListPresenter2
import app.notifications2.NotificationListUiMapper
import app.social.ticket.TicketViewModelMapper
import com.norrivia.social.feature.app.notifications.list.models.NotificationListArgsData
import app.social.profile2.UserProfilePresenter
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveAreLeaguesEnabledUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveIsLeagueAvailableUseCase
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import app.daltavex.DaltaVexViewModel
import notifications.SocialUserNotificationManager
import resources.ResourceProvider
import settings.NotificationSettingsManager
import share.ShareManager
import social.analytics.AnalyticsLogger
import social.config.SocialFeatureConfigProvider
import social.feed.SocialUserMapper
import social.video.ObserveIfVideoContentIsEnabledUseCase
import userprofile.UserProfilePagerUiState
import userprofile.mapper.UserProfilePagerMapper

/**
 * The social screens that compile: the edit-profile confirmation dialog's view model, made with the
 * dialog's args (EditProfileDialogArgsData, the fragment's arguments) and the mapper of its texts.
 * It needs the LocalizationManager of the application module. Also the social user, friends and
 * invite sign-up state (SocialUserViewModel, FriendsViewModel, SocialSignUpManager) and the
 * social preferences.
 */
val socialModule = module {
    factory { DialogArgsMapper(get()) }
    viewModel { params -> EditProfileDialogViewModel(params.get<EditProfileDialogArgsData>(), get()) }

    // The social user and friends state that the social screens, the navigator (TAB_FRIENDS) and the
    // invite sign-up share: one instance each. They need the social back end's API managers
    // (RestApiManager, SignUpRestApiManager), the app's UserProvider, SocialUserProvider,
    // DynamicLinkManager, SnackbarManager and LocalizationManager.
    // The social back end's APIs, built for the social base URL of the remote config's "social"
    // section and built again whenever a new remote config names another one.
    single<RestApiManager> {
        SocialRestApiManager(SocialApiFactory(get(), get())).also { manager ->
            followSocialBaseUrl(get()) { manager.updateConfig(it) }
        }
    }
    single<SignUpRestApiManager> {
        SocialSignUpRestApiManager(get(), get()).also { manager ->
            followSocialBaseUrl(get()) { manager.updateConfig(it).let(Completable::wrap) }
        }
    }
    single { SocialPreferencesManager(androidContext(), get()) }
    // What the presenters of core.mvp (the social user and friends interactors) observe their
    // streams on: the main thread.
    single { Binding() }
    single { SocialUserViewModel(get(), get(), get(), get(), get(), get()) }
    single { FriendsViewModel(get(), get(), get(), get()) }
    single { SocialSignUpManager(get(), get(), get(), get(), get()) }
    // The social onboarding's view model (the join-social screen, app.daltavex.JoinSocialFragment), one a screen.
    factory { app.daltavex.DaltaVexViewModel(analysiscard.DaltaVexMapper(get()), get(), get(), get()) }

    // SocialHomeViewModel's base, over the social interactors that compile (the user and friends);
    // SocialHomeViewModel itself (its ticket-feed and rooms interactors) doesn't compile yet. The
    // main screen (MainActivity) starts it when it is created and stops it when it is destroyed.
    single { SocialBaseViewModel(get<SocialUserViewModel>(), get<FriendsViewModel>()) }

    // The social screens that compile (SocialNavigator: the suggested friends and a user's profile),
    // and what they need.
    single { SocialNavigator(get()) }
    factory { ZalroTroMapper(get()) }
    viewModel { ZalroTroViewModel(get(), get(), get(), get()) }

    // The friend search (SocialDialogScreenType.SEARCH, SocialNavigator's SocialFriendsSearchFragment):
    // the users that the social back end's search finds, with their follow states.
    viewModel {
        app.dispatch5.SocialFriendsSearchPresenter(
            get<FriendsViewModel>(),
            search.SearchMapper(get()),
            get<analytics.AnalyticsLogger>(),
            get<SocialUserViewModel>(),
        )
    }

    // A user's followers / following (USER_FRIENDS_PAGER, SocialNavigator's UserFriendsScreenFragment),
    // made for the fragment's args (parameter 0).
    viewModel { params ->
        app.social.userfriends.UserFriendsPagerViewModel(
            params.get(),
            app.social.userfriends.mapper.UserFriendsUiMapper(get()),
            get<FriendsViewModel>(),
        )
    }

    // A tab's list of followers / following (USER_FRIENDS, SocialNavigator's UserFriendsListFragment), made for the
    // fragment's args (parameter 0, UserFriendsArgsData).
    viewModel { params ->
        app.social.userfriends.UserFriendsListPresenter(
            params.get(),
            get<FriendsViewModel>(),
            get<SocialUserViewModel>(),
            get<RestApiManager>(),
            get<social.ConfigProvider>(),
            SocialUserMapper(),
            get(),
        )
    }

    // The inbox (INBOX, SocialNavigator's social.conversations.InboxFragment), made for the fragment's args
    // (parameter 0, SocialConversationsArgsData): its rows by the first commit's ConversationsMapper, whose
    // user rows' mapper the presenter gives the social config.
    viewModel { params ->
        val userMapper = SocialUserMapper()
        social.conversations.InboxPresenter(
            params.get(),
            get<com.norrivia.social.data.data.inbox.InboxChatsRepository>(),
            get<social.ConfigProvider>(),
            get<app.social.user.SocialUserInteractor>(),
            userMapper,
            conversations.ConversationsMapper(get(), userMapper),
        )
    }

    // The start-conversation pager (START_CONVERSATION, SocialNavigator's social.startconversation.StartConversationFragment),
    // made for the fragment's args (parameter 0, StartConversationPagerArgsData), and its pages (CONNECTIONS,
    // connections.ui.ConnectionsFragment) for theirs (parameter 0, ConnectionsArgsData).
    viewModel { params ->
        social.startconversation.StartConversationPresenter(params.get(), social.startconversation.StartConversationMapper(get()))
    }
    viewModel { params ->
        connections.ui.ConnectionsPresenter(
            params.get(),
            get<FriendsViewModel>(),
            get<RestApiManager>(),
            get<social.ConfigProvider>(),
            app.connections.mapper.ConnectionsMapper(SocialUserMapper()),
        )
    }

    // The league calls of the social back end (the leagues module's repositories take them).
    single { LeaguesRestApiManager(get(), get()) }

    // A user's social profile (USER_PROFILE, SocialNavigator): its presenter, made for the fragment
    // that resolves it (SocialProfileFragment, through ServiceResolver, with the fragment as
    // parameter 0) for the user of the fragment's args, its state mapped by the social mappings
    // (DispatchFunction, mode 7). ObserveLeagueUseCase is the leagues module's. The onboarding forms
    // (app.daltavex's OnboardingStateBuilder) don't compile yet: the profile shows none.
    factory { params ->
        val fragment = params.get<SocialProfileFragment>()
        val context = androidContext()
        val configProvider = get<social.ConfigProvider>()
        val checker = UserVisibilityChecker(get(), ResourceProvider(context), SocialUserMapper())
        UserProfilePresenter(
            fragment.requireArguments().getParcelable<UserProfileArgData>(T_2.ARGS_KEY)!!,
            UserProfilePagerMapper(checker) { data ->
                // The user rows resolve their images against the social config of the state they map.
                checker.socialUserMapper.imageUrlResolver = data.socialFeatureConfig
                DispatchFunction(7, checker).apply(data) as UserProfilePagerUiState
            },
            get<SocialUserViewModel>(),
            get<FriendsViewModel>(),
            get<ShareManager>(),
            NotificationSettingsManager(context),
            get<SocialUserNotificationManager>(),
            SocialFeatureConfigProvider(configProvider),
            get<DaltaVexViewModel>(),
            ObserveIsLeagueAvailableUseCase(ObserveAreLeaguesEnabledUseCase(get()), get()),
            ObserveIfVideoContentIsEnabledUseCase(configProvider),
            ObserveAreAnalysesEnabledUseCase(configProvider),
            AnalyticsLogger(get<com.google.gson.b_2>(), get()),
        )
    }

    // A betting room's pager (ROOM, SocialNavigator): its presenter, made for the pager that resolves
    // it (social.rooms.pager.RoomPagerFragment, through roomsdi.DependencyFactory, with the fragment as
    // parameter 0) for the room of the fragment's args (RoomPagerArgsData), over the public rooms
    // (RoomsInteractor), the social user and the social config.
    factory { params ->
        val fragment = params.get<social.rooms.pager.RoomPagerFragment>()
        social.rooms.pager.RoomPagerPresenter(
            fragment.requireArguments().getParcelable<com.norrivia.social.feature.ui.rooms.models.RoomPagerArgsData>(T_2.ARGS_KEY)!!,
            app.social.room.CompetitionRoomChecker(get()),
            get<app.rooms.RoomsInteractor>(),
            get<SocialUserViewModel>(),
            get<social.ConfigProvider>(),
        )
    }

    // A betting room's tickets page (ROOM_TICKETS, SocialNavigator; the room pager's first page): its
    // presenter, made for the page's args (parameter 0, SocialRoomTicketsArgData), over the room's
    // tickets (roomfeed.SocialRoomFeedInteractor, RoomsApi rooms/tickets), the public rooms, the
    // social user and config; its rows mapped by the first commit's SocialRoomTicketsMapper.
    factory { params ->
        val args = params.get<com.norrivia.social.feature.app.rooms.tickets.models.SocialRoomTicketsArgData>()
        val configProvider = get<social.ConfigProvider>()
        val rooms = get<app.rooms.RoomsInteractor>()
        val userMapper = SocialUserMapper()
        val context = androidContext()
        app.presentation.SocialRoomTicketsPresenter(
            args,
            app.social.rooms3.SocialRoomTicketsMapper(
                get(),
                TicketViewModelMapper(get()),
                userMapper,
                app.ticket.mapping.TicketMapper(),
                app.app.social.challenge.CheckCommunitiesMapper(get()),
            ),
            rooms,
            roomfeed.SocialRoomFeedInteractor(get(), rooms, configProvider, userMapper, get()),
            configProvider,
            get<SocialUserViewModel>(),
            getOrNull<theme.ThemeProvider>() ?: object : theme.ThemeProvider {
                override fun isDarkTheme(): Boolean =
                    (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                        android.content.res.Configuration.UI_MODE_NIGHT_YES
            },
            get<DaltaVexViewModel>(),
            AnalyticsLogger(get<com.google.gson.b_2>(), get()),
        )
    }

    // The player's notification list (NOTIFICATION_LIST, SocialNavigator): its presenter, made for
    // the list's args (parameter 0, the fragment's NotificationListArgsData), over the list's
    // interactor (NotificationListPresenter: the pages of the social back end's notifications, their
    // users and attached tickets) and the mapper of its rows.
    factory { params ->
        val args = params.get<NotificationListArgsData>()
        val configProvider = get<social.ConfigProvider>()
        val analyticsLogger = get<analytics.AnalyticsLogger>()
        val interactor = NotificationListPresenter(
            args,
            get(),
            get<SocialUserViewModel>(),
            get<FriendsViewModel>(),
            tickets.TicketsManager(get(), social.tickets.TicketsCacheManager()),
            analyticsLogger,
        )
        NotificationListPresenter2(
            args,
            NotificationListUiMapper(get(), TicketViewModelMapper(get()), SocialUserMapper()),
            interactor,
            configProvider,
            get(),
            get<SocialUserViewModel>(),
            analyticsLogger,
            get<DaltaVexViewModel>(),
        )
    }
}

/** Gives [update] the social base URL of each remote config that [loader] loads (none while it names none). */
private fun followSocialBaseUrl(loader: RemoteConfigLoader, update: (String) -> Completable) {
    loader.latest
        .filterNotNull()
        .asObservable()
        .concatMapMaybe { remoteConfig ->
            val baseUrl = socialBaseUrl(remoteConfig)
            if (baseUrl == null) Maybe.empty() else update(baseUrl)
                .doOnError { Timber.e(it, "The social API could not be built.") }
                .onErrorComplete()
                .toMaybe<Unit>()
        }
        .subscribe({}, { Timber.e(it, "The social API could not be built.") })
}

/** The base URL of the social back end that [remoteConfig] names; null while it names none. */
private fun socialBaseUrl(remoteConfig: ApiRemoteConfig): String? {
    val social: JsonObject = remoteConfig.social ?: return null
    return social.get("baseUrl")?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }
}
