/*
 * Declares Koin modules. navigationModule pulls in the feature data, domain and presentation
 * modules plus coreModule and adds a NavigationInteractor singleton. themeModule builds the theme
 * manager, a themed context wrapper and one FeatureConfigHolder that serves many provider
 * interfaces, with every constructor argument resolved through get().
 */
package app.di

import app.jalvedor.FeatureConfigHolder
import app.config4.CasinoViewBase
import app.context.ThemedContextProvider
import app.di.features.featureDataModule
import app.di.features.featureDomainModule
import app.di.features.featurePresentationModule
import app.match.pages.MotionStateAction
import app.navigation.NavigationInteractor
import app.styling.StyleProvider
import app.tasks.ChatFragment
import app.theme.AppThemeManager
import app.theme.ThemedContextWrapper
import app.ui.callbacks.BasePurchaseView
import app.ui.callbacks.ChatMessageActions
import app.ui.callbacks.CupRoundPosition
import app.ui.callbacks.ThemeProvider
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.binds
import org.koin.dsl.module

val navigationModule = module {
    // Loading navigationModule also loads these four modules.
    includes(featureDataModule, featureDomainModule, featurePresentationModule, coreModule)
    singleOf(::NavigationInteractor)
}

val themeModule = module {
    single {
        AppThemeManager(
            context = get(),
            themePreferenceManager = get()
        )
    }
    // Registered only under ThemedContextProvider, so asking for ThemedContextWrapper directly
    // will not resolve.
    single<ThemedContextProvider> {
        ThemedContextWrapper(
            baseContext = get(),
            appThemeManager = get()
        )
    }
    // The same FeatureConfigHolder instance answers requests for every interface listed in binds.
    single {
        FeatureConfigHolder(
            appThemeManager = get(),
            countryType = get()
        )
    } binds arrayOf(
        BasePurchaseView.ThemeProvider::class,
        CupRoundPosition.ThemeProvider::class,
        MotionStateAction.ThemeProvider::class,
        ThemeProvider::class,
        ChatFragment.ThemeProvider::class,
        StyleProvider::class,
        CasinoViewBase.ColorProvider::class,
        ChatMessageActions.ThemeProvider::class,
    )
}
