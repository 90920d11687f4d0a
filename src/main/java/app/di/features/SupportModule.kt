package app.di.features

import app.config2.VersionInfoProvider
import app.menu.NotificationsPagerContract
import app.menu.NotificationsPagerPresenter
import app.menu.providers.MenuConfigProvider
import app.support.contact.ChatMessageActions
import app.support.contact.ContactPresenter
import io.reactivex.rxjava3.core.Observable
import mapper.ContactMapper
import notificationsettings.NotificationSettingsManager
import notificationspagermapper.NotificationsPagerMapper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The support screens: the contact screen (UserMenuScreenType.CONTACT, from the help's "Contact us"
 * row), whose presenter maps the country's account config and the remote config's support contacts;
 * and the notifications pager (app.menu.NotificationsPagerFragment), whose presenter reads the menu
 * config (the app's version info) and whether the system lets the app show notifications.
 */
val supportModule = module {
    factory<ChatMessageActions> {
        ContactPresenter(ContactMapper(androidContext(), get()), get())
    }

    factory<NotificationsPagerContract> {
        val versionInfo = get<VersionInfoProvider>()
        val menuConfig = object : MenuConfigProvider {
            override fun asObservable(): Observable<Any> = versionInfo.asObservable().map { it }
        }
        NotificationsPagerPresenter(
            NotificationsPagerMapper(androidContext()),
            menuConfig,
            NotificationSettingsManager(androidContext()),
        )
    }
}
