package app.di

import app.navigation.CommonActivityNavigator
import app.navigation.GamesAppNavigationProvider
import app.navigation.NavigationRouter
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.navigator.GamesAppScreenType
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The app's core: the start's own definitions (startModule, with the schedulers; startAnalyticsModule,
 * the analytics manager) and its navigation. NavigationRouter is the NavigationProvider that activities and pagers use; it hands
 * each key type to its navigator.
 *
 * The feature navigators join it once their screens compile (AppNavigator: the home, search and
 * news fragments and SocialSignUpManager; TicketNavigator: the ticket fragments; SurveyNavigator:
 * the survey sheet), in this form:
 *
 *     single { AppNavigator(get(), get(), get(), get(), get(), get(), get()) }
 *     single { TicketNavigator(get(), get(), get()) }
 *     single { SurveyNavigator(get(), get(), get()) }
 *
 * and in the router's map:
 *
 *     AppScreenType::class, OfferAppScreenType::class, StatsAppScreenType::class,
 *     TicketAppScreenType::class, UserAppScreenType::class, SocialAppScreenType::class to appNavigator
 *     TicketScreenType::class, TicketDialogScreenType::class, TicketSocialScreenType::class to ticketNavigator
 *     SurveyDialogScreenType::class to get<SurveyNavigator>()
 *
 * Until then the router logs the keys of those types and opens nothing (MainActivity leaves a tab
 * whose fragment it can't have empty).
 */
val coreModule = module {
    includes(startModule, startAnalyticsModule)

    single { CommonActivityNavigator() }
    // No games navigator is installed until the casino part provides one.
    single { GamesAppNavigationProvider(null) }

    single {
        NavigationRouter(
            mapOf(
                CommonActivityScreenType::class to get<CommonActivityNavigator>(),
                GamesAppScreenType::class to get<GamesAppNavigationProvider>(),
            ),
        )
    } bind NavigationProvider::class
}
