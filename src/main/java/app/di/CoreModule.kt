package app.di

import app.navigation.CommonActivityNavigator
import app.navigation.GamesAppNavigationProvider
import app.navigation.NavigationRouter
import app.navigation.AppNavigator
import appscreens.AppScreenNavigator
import app.navigation.TicketNavigator
import com.norrivia.ticket.navigation.TicketScreenNavigator
import app.navigation.FeatureSocialNavigator
import app.navigation.OfferStatsNavigator
import ticket.navigation.OtherAppNavigator
import app.social.user.SocialUserInteractor
import app.config2.ProfileFeatureStore
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.offer.navigation.model.OfferAppScreenType
import com.norrivia.social.feature.ui.navigation.SocialAppScreenType
import com.norrivia.social.feature.ui.navigation.SocialNavigator
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.navigation.SocialTicketScreenType
import com.norrivia.sport.navigator.AppScreenType
import com.norrivia.sport.navigator.GamesAppScreenType
import com.norrivia.stats.navigation.StatsAppScreenType
import com.norrivia.stats.navigation.StatsNavigator
import com.norrivia.stats.navigation.StatsOfferNavigator
import com.norrivia.stats.navigation.StatsOfferScreenType
import com.norrivia.stats.navigation.StatsScreenType
import com.norrivia.ticket.navigation.TicketAppScreenType
import com.norrivia.ticket.navigation.TicketDialogScreenType
import com.norrivia.ticket.navigation.TicketOtherAppScreenType
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.user.navigation.UserAppScreenType
import com.norrivia.activity.navigation.SplashUserScreenType
import com.norrivia.casino.navigation.model.CasinoUserScreenType
import com.norrivia.casino.navigation.model.CasinoScreenType
import com.norrivia.casino.navigation.CasinoNavigator
import com.norrivia.menu.navigation.MenuUserScreenType
import com.norrivia.offer.navigation.model.OfferUserScreenType
import com.norrivia.social.feature.ui.navigation.SocialUserScreenType
import com.norrivia.ticket.navigation.TicketUserScreenType
import com.norrivia.user.navigation.UserMenuScreenType
import com.norrivia.user.navigation.UserNavigator
import com.norrivia.user.navigation.UserScreenType
import com.norrivia.user.navigation.UserSocialScreenType
import com.norrivia.ticket.navigation.TicketSocialScreenType
import com.norrivia.offer.navigation.model.OfferSocialScreenType
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import social.ConfigProvider as SocialConfigProvider
import social.user.SocialUserProvider

/**
 * The app's core: the start's own definitions (startModule, with the schedulers; startAnalyticsModule,
 * the analytics manager) and its navigation. NavigationRouter is the NavigationProvider that activities and pagers use; it hands
 * each key type to its navigator.
 *
 * AppNavigator (the home, search and news fragments, the games promo and SocialSignUpManager's
 * friends event) takes the app's own keys. The other feature navigators join it once their screens
 * compile (TicketNavigator: the ticket fragments; SurveyNavigator: the survey sheet), in this form:
 *
 *     single { TicketNavigator(get(), get(), get()) }
 *     single { SurveyNavigator(get(), get(), get()) }
 *
 * and in the router's map:
 *
 *     AppScreenType::class, OfferAppScreenType::class, StatsAppScreenType::class,
 *     TicketAppScreenType::class, UserAppScreenType::class, SocialAppScreenType::class to appNavigator
 *     TicketScreenType::class, TicketDialogScreenType::class, SocialTicketScreenType::class to ticketNavigator
 *     SurveyDialogScreenType::class to get<SurveyNavigator>()
 *
 * The router logs the keys of the other types and opens nothing (MainActivity leaves a tab whose
 * fragment it can't have empty).
 */
val coreModule = module {
    includes(startModule, startAnalyticsModule)

    single { CommonActivityNavigator() }
    // The social config (flags, formats, links) and the signed-in social user, which the home
    // pager and the social screens read. The profile feature store is the app's one social config
    // store: the social screens get it as social.ConfigProvider, the profile and the chats under
    // its other interfaces.
    single {
        ProfileFeatureStore(get(), get(), get(), get(), get(), get(), get())
    } binds arrayOf(
        SocialConfigProvider::class,
        social.config.ProfileConfigProvider::class,
        profile.ProfileFlagProvider::class,
        social.config.SocialDataConfigProvider::class,
    )
    single { SocialUserProvider() } bind SocialUserInteractor::class
    // No games navigator is installed until the casino part provides one.
    single { GamesAppNavigationProvider(null) }
    // The app's own screens (the tabs, home, search, news, games promo) and the keys of the other
    // parts that lead to them.
    single { AppScreenNavigator() }
    single { AppNavigator(get(), get(), get(), get(), get(), get(), get()) }
    // The ticket screens (TicketScreenType, TicketDialogScreenType and the social ticket details).
    single { TicketScreenNavigator() }
    single { TicketNavigator(get(), get(), get()) }
    // The social screens that the other features ask for under their own keys (the user's, the tickets'
    // and the offer's: the account hub's social profile row...), opened by the social feature's SocialNavigator.
    single { FeatureSocialNavigator(get(), get()) }
    // The in-app browser (CoreUiScreenType: BROWSER, BROWSER_EXTERNAL). The first commit names no source of the
    // query parameters that every page gets, so its pages get only their own.
    single<config.AppConfig> { object : config.AppConfig { override val defaultExtras: Map<String, String>? = null } }
    single { navigation.BrowserNavigator(get(), get()) }

    single {
        val appNavigator = get<AppNavigator>()
        NavigationRouter(
            mapOf(
                CommonActivityScreenType::class to get<CommonActivityNavigator>(),
                GamesAppScreenType::class to get<GamesAppNavigationProvider>(),
                // The casino screens that compile (app.features.casinoModule's CasinoNavigator).
                CasinoScreenType::class to get<CasinoNavigator>(),
                AppScreenType::class to appNavigator,
                OfferAppScreenType::class to appNavigator,
                StatsAppScreenType::class to appNavigator,
                // The stats screens that compile (app.features.statsModule's StatsNavigator).
                StatsScreenType::class to get<StatsNavigator>(),
                // The stats dialogs that compile (TENNIS_RANKINGS).
                com.norrivia.stats.navigation.StatsDialogScreenType::class to get<StatsNavigator>(),
                // The survey sheet (SURVEY), app.features.surveyModule's SurveyNavigator.
                com.norrivia.survey.navigation.SurveyDialogScreenType::class to get<app.navigation.SurveyNavigator>(),
                // The stats screens under the offer's keys (EVENT_DETAILS: an event's match details).
                com.norrivia.offer.navigation.model.OfferStatsScreenType::class to OfferStatsNavigator(get()),
                // A competition room's stats (SocialStatsScreenType.COMPETITION_DETAILS: the competition's details).
                com.norrivia.social.feature.ui.navigation.SocialStatsScreenType::class to OfferStatsNavigator(get()),
                // The offer pages of the stats screens that compile (app.features.matchOddsModule's
                // StatsOfferNavigator: the match details' odds page).
                StatsOfferScreenType::class to get<StatsOfferNavigator>(),
                TicketAppScreenType::class to appNavigator,
                UserAppScreenType::class to appNavigator,
                SocialAppScreenType::class to appNavigator,
                // The social screens that compile (app.features.socialModule's SocialNavigator).
                SocialScreenType::class to get<SocialNavigator>(),
                // The social dialogs that compile (SEARCH: the friend search).
                com.norrivia.social.feature.ui.navigation.SocialDialogScreenType::class to get<SocialNavigator>(),
                // The social screens under the other features' keys (MY_PROFILE: the player's own profile).
                UserSocialScreenType::class to get<FeatureSocialNavigator>(),
                TicketSocialScreenType::class to get<FeatureSocialNavigator>(),
                OfferSocialScreenType::class to get<FeatureSocialNavigator>(),
                // The match details' Comments tab (CHAT: the match's comments on the chat screen).
                com.norrivia.stats.navigation.StatsSocialScreenType::class to get<FeatureSocialNavigator>(),
                TicketScreenType::class to get<TicketNavigator>(),
                TicketDialogScreenType::class to get<TicketNavigator>(),
                SocialTicketScreenType::class to get<TicketNavigator>(),
                // The user screens (the login, the language chooser), under the keys of every feature;
                // UserNavigator is in app.di.features.userMenuModule.
                UserScreenType::class to get<UserNavigator>(),
                UserMenuScreenType::class to get<UserNavigator>(),
                com.norrivia.user.navigation.UserDialogScreenType::class to get<UserNavigator>(),
                // The account dialogs that the main screen queues (POPUP_MESSAGE: a back-end popup message; APP_UPDATE: the version check's update dialog).
                userhandler.AccountDialogScreenType::class to get<UserNavigator>(),
                SplashUserScreenType::class to get<UserNavigator>(),
                SocialUserScreenType::class to get<UserNavigator>(),
                OfferUserScreenType::class to get<UserNavigator>(),
                TicketUserScreenType::class to get<UserNavigator>(),
                CasinoUserScreenType::class to get<UserNavigator>(),
                MenuUserScreenType::class to get<UserNavigator>(),
                // The push notification settings of the menu (SettingsScreenType.NOTIFICATIONS).
                com.norrivia.menu.settings.navigation.SettingsScreenType::class to get<UserNavigator>(),
                // The settings' user screens (SettingsUserScreenType.RESPONSIBLE_GAMBLING: the responsible-gambling menu).
                com.norrivia.menu.settings.navigation.SettingsUserScreenType::class to get<UserNavigator>(),
                // The other app's ticket screens (ticketModule's OtherAppNavigator).
                TicketOtherAppScreenType::class to get<OtherAppNavigator>(),
                // The offer's specials (SPECIAL_LIST: a special's details) and event list (EVENT_LIST); app.features.specialDetailsModule, app.matchlist.eventListModule.
                com.norrivia.offer.navigation.model.OfferScreenType::class to get<app.bets.groups.SpecialsNavigator>(),
                // The in-app browser's pages (BROWSER) and the device's browser (BROWSER_EXTERNAL).
                com.norrivia.core.navigation.CoreUiScreenType::class to get<navigation.BrowserNavigator>(),
            ),
        )
    } bind NavigationProvider::class
}
