package app.di.features

import accountconfigsource.AccountConfigProviderImpl
import app.config.AccountConfigProvider
import app.config.BonusConfig
import app.api.UserApi
import app.config4.AppConfig3
import app.theme.ThemedContextWrapper
import app.jalvedor.FeatureConfigHolder
import app.theme.AppThemeManager
import app.session.UserManagerImpl
import com.norrivia.core.model.CountryType
import com.norrivia.user.navigation.UserNavigator
import kotlinx.coroutines.rx3.asObservable
import java.util.Locale
import app.config.AppCountryConfig
import app.config4.CountryConfig
import app.jalvedor.UserSessionProvider
import app.config2.VersionInfoProvider
import app.menu.help.HelpFragmentPresenter
import app.menu.help.HelpPresenter
import app.menu2.MenuListPresenter
import app.menu2.MenuListPresenterContract
import app.menu2.MenuListView
import menu.adapter.MenuListAdapter
import menu.mapper.MenuMapper
import com.norrivia.menu.theme.ThemePreferenceManager
import helpmapping.HelpMapper
import app.napoleonlicense.ForceShowNapoleonLicensesUseCase
import com.norrivia.social.data.prefs.SocialPreferencesManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The user feature's screens: its navigator ([UserNavigator]: the login, under the user keys of
 * every feature, and the language chooser), the user API of the signed-in session, and the account
 * feature config that the login and the account screens read
 * ([AccountConfigProviderImpl]), made from the build's country ([AppConfig3]): its currency and
 * language, social sign-in, and the Napoleon licence, which is on in the Napoleon country only; and
 * from the remote config: its refer-a-friend type and share link.
 */
val userMenuModule = module {
    single { UserNavigator(get()) }

    // The user API at the user endpoint of the last loaded remote config, with the player's
    // session (the licence check of the login calls it).
    factory<UserApi> { get<UserManagerImpl>().userApi() }

    single {
        val country = get<AppConfig3>()
        val config = BonusConfig(
            name = country.countryName,
            currency = country.currencyCode,
            locale = Locale(Locale.getDefault().language, country.countryCode.uppercase()),
            isSocialEnabled = country.enableSocialLogin,
            napoleonEnabled = country.country == CountryType.NAPOLEON,
            // The limit list's period rows: the periods that the user API's limits take (day, week, month).
            limitTimeTypes = com.norrivia.user.feature.peltetro.limitlist.models.PelteTroLimitTimeType.entries,
        )
        AccountConfigProviderImpl(
            // The country's config with the remote config's refer-a-friend programme, again on each remote config.
            configs = get<remote.config.domain.ObserveRemoteConfigUseCase>().observe().asObservable()
                .map { remote -> config.copy(referAFriendType = remote.referAFriend?.type, shareLink = remote.referAFriend?.shareLink) },
            observeRemoteConfigUseCase = get(),
            featureFlagsProvider = get(),
            statusProvider = app.config.RemoteFeatureFlagsStore(get(), get()),
            buildTypeConfig = get(),
            commonConfig = get(),
            socialConfig = get(),
            environmentConfig = get(),
            countryConfig = get(),
            languageManager = get(),
        )
    } bind AccountConfigProvider::class

    // The user session as the other features read it (the ticket list's TicketUserProvider, the
    // Napoleon licence check of game launches): the streams of the signed-in user over the
    // UserManager, with the social user and the build's country.
    // The version info of the menu screens (the remote config with the zalsaZo flags, and the
    // version line): the main menu and the help take it as their config provider.
    single {
        VersionInfoProvider(
            observeRemoteConfigUseCase = get(),
            featureFlagsProvider = get(),
            context = androidContext(),
            buildTypeConfig = get(),
            countryConfig = get(),
            languageManager = get(),
        )
    } bind versioninfo.ConfigProvider::class

    // The theme that the user chose (the menu's dark-mode row).
    factory { ThemePreferenceManager(androidContext()) }

    // The app's theme: the user's choice (dark when none is stored) applied to the design
    // system, and the switches that the odds, stats and chat screens read from it
    // (FeatureConfigHolder, their ThemeProvider).
    single { AppThemeManager(context = androidContext(), themePreferenceManager = get()) }
    // The app's theme as a context: resources.ResourceProvider resolves attributes through it.
    single { ThemedContextWrapper(androidContext(), get()) }
    single {
        FeatureConfigHolder(appThemeManager = get(), countryType = get<AppConfig3>().country)
    } bind theme.ThemeProvider::class

    // The help screen (UserMenuScreenType.HELP): its title and the version line.
    factory<HelpPresenter> {
        val versionInfo = get<VersionInfoProvider>()
        HelpFragmentPresenter(HelpMapper(androidContext(), versionInfo), versionInfo)
    }

    // The main menu (UserMenuScreenType.SETTINGS): its rows (help, language chooser, dark mode,
    // version line) for the signed-in user's state, which it reads from the user session.
    factory<MenuListPresenterContract> {
        val versionInfo = get<VersionInfoProvider>()
        val themePreferenceManager = get<ThemePreferenceManager>()
        MenuListPresenter(
            mapper = MenuMapper(androidContext(), themePreferenceManager, versionInfo),
            themePreferenceManager = themePreferenceManager,
            configProvider = versionInfo,
            userProvider = get<UserSessionProvider>(),
            languageManager = get(),
            featureConfigProvider = getOrNull(),
            analyticsEventLogger = get(),
        )
    }

    // The main menu's list adapter, for the menu screen that it is given.
    factory { (view: MenuListView) -> MenuListAdapter(view) }

    // The responsible-gambling menu (UserScreenType.RESPONSIBLE_GAMBLING) and the limit list of a
    // kind of limit (UserScreenType.LIMIT_LIST): the player's limits from the user API.
    factory {
        gambling.ResponsibleGamblingMenuPresenter(
            get(),
            app.peltetro.HomePelteTroMapper(get(), resources.ResourceProvider(androidContext()), get()),
            get(),
        )
    }
    factory { (type: com.norrivia.user.feature.peltetro.limitlist.models.LimitViewModelType) ->
        limitlist.LimitListViewModel(
            type,
            get(),
            get(),
            peltetro.limitlist.LimitListViewModelMapper(get(), resources.ResourceProvider(androidContext())),
        )
    }
    // The details of one limit (UserScreenType.LIMIT_DETAILS): its amounts, set and cancelled through the user API.
    factory { (args: limitdetails.LimitDetailsArgs) ->
        limitdetails.LimitDetailsViewModel(
            args,
            get(),
            get(),
            get(),
            peltetro.limitlist.LimitListViewModelMapper(get(), resources.ResourceProvider(androidContext())),
        )
    }

    single { ForceShowNapoleonLicensesUseCase() }
    single {
        val countryConfig = get<CountryConfig>()
        UserSessionProvider(
            userManager = get(),
            socialUserProvider = get(),
            userInteractor = get(),
            socialPreferencesManager = getOrNull<SocialPreferencesManager>()
                ?: SocialPreferencesManager(androidContext(), get()),
            countryConfig = object : AppCountryConfig, CountryConfig by countryConfig {},
            environmentConfig = get(),
            isNapoleonLicenceAcceptedUseCase = get(),
            forceShowNapoleonLicensesUseCase = get(),
            biometricAuthUiManager = get(),
            featureFlagsProvider = get(),
        )
    } binds arrayOf(
        // The user's state with the build's country for the menu, notification-settings and
        // link-handling screens: the menu and notification settings read it as this
        // UserSessionProvider (its combinedUserState).
        providers.UserProvider::class,
        user.TicketUserProvider::class,
        app.usersession.UserProvider::class,
        app.sessionapi.SessionProvider::class,
        app.napoleon.NapoleonProvider::class,
        app.profile.ProfileProvider::class,
        app.sessionstate.SessionStateProvider::class,
    )
}
