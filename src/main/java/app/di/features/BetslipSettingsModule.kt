package app.di.features

import OT.d_2
import app.jalvedor.JalvedorProviderImpl
import com.norrivia.menu.settings.jalvedor.adapter.SettingsJalvedorAdapter
import configimpl.ConfigProviderImpl
import fragment.BasePresenterFragment
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import resources.ResourceProvider
import settings.betslip.ChatMessageActions
import settings.betslip.SettingsJalvedorPresenter
import settings.betslip.adapter.SettingsBetslipAdapter
import settings.jalvedor2.JalvedorSettingsMapper

/**
 * The betslip settings screen (SettingsScreenType.JALVEDOR, settings.betslip.SettingsJalvedorFragment):
 * its presenter (menu.injection.PresenterResolver 29), which reads and stores the user's betslip
 * settings (JalvedorProviderImpl over the UserSettingsManager) with the remote config
 * (ConfigProviderImpl), its list's mapper, and its list adapter, which settings.betslip
 * .SettingsJalvedorResolver 0 resolves with the screen as parameter and whose switch taps go to the
 * screen's presenter.
 */
val betslipSettingsModule = module {
    factory { JalvedorSettingsMapper(get(), ResourceProvider(androidContext())) }
    factory {
        SettingsJalvedorPresenter(
            mapper = get(),
            menuConfigProvider = ConfigProviderImpl(get()),
            menuJalvedorProvider = JalvedorProviderImpl(get(), get()),
            analyticsEventLogger = analytics.AnalyticsEventLogger(get<analytics.AnalyticsLogger>()),
        )
    }
    factory<SettingsBetslipAdapter> { (screen: d_2) ->
        SettingsJalvedorAdapter(
            onSwitchChanged = { type ->
                ((screen as BasePresenterFragment<*>).providePresenter() as ChatMessageActions).onSwitchChanged(type)
            },
            // The predefined stakes row's taps and typed amount go to the same presenter.
            stakeListener = {
                (screen as BasePresenterFragment<*>).providePresenter() as settings.jalvedor.PredefinedStakeListener
            },
        )
    }
}
