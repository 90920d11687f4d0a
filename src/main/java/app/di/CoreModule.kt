package app.di

import app.navigation.AppNavigator
import app.navigation.CommonActivityNavigator
import app.navigation.GamesAppNavigationProvider
import app.navigation.NavigationRouter
import app.navigation.SurveyNavigator
import app.navigation.TicketNavigator
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.offer.navigation.model.OfferAppScreenType
import com.norrivia.social.feature.ui.navigation.SocialAppScreenType
import com.norrivia.sport.navigator.AppScreenType
import com.norrivia.sport.navigator.GamesAppScreenType
import com.norrivia.stats.navigation.StatsAppScreenType
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.ticket.navigation.TicketAppScreenType
import com.norrivia.ticket.navigation.TicketDialogScreenType
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.ticket.navigation.TicketSocialScreenType
import com.norrivia.user.navigation.UserAppScreenType
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The app's core: the start's own definitions (startModule, with the schedulers) and its
 * navigation. NavigationRouter is the NavigationProvider that activities and pagers use; it hands
 * each key type to its navigator.
 */
val coreModule = module {
    includes(startModule)

    single { CommonActivityNavigator() }
    // No games navigator is installed until the casino part provides one.
    single { GamesAppNavigationProvider(null) }
    single { AppNavigator(get(), get(), get(), get(), get(), get(), get()) }
    single { TicketNavigator(get(), get(), get()) }
    single { SurveyNavigator(get(), get(), get()) }

    single {
        val appNavigator = get<AppNavigator>()
        val ticketNavigator = get<TicketNavigator>()
        NavigationRouter(
            mapOf(
                AppScreenType::class to appNavigator,
                OfferAppScreenType::class to appNavigator,
                StatsAppScreenType::class to appNavigator,
                TicketAppScreenType::class to appNavigator,
                UserAppScreenType::class to appNavigator,
                SocialAppScreenType::class to appNavigator,
                TicketScreenType::class to ticketNavigator,
                TicketDialogScreenType::class to ticketNavigator,
                TicketSocialScreenType::class to ticketNavigator,
                SurveyDialogScreenType::class to get<SurveyNavigator>(),
                CommonActivityScreenType::class to get<CommonActivityNavigator>(),
                GamesAppScreenType::class to get<GamesAppNavigationProvider>(),
            ),
        )
    } bind NavigationProvider::class
}
