package app.features

import app.notifications.NotificationDisplayer
import app.notifications.NotificationTokenStore
import com.norrivia.notifications.pref.NotificationPreferenceManager
import com.norrivia.notifications.pref.NotificationPreferenceMigrationManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The notification pieces that compile: the push token's stores (the current one and the older push
 * library's, which NotificationTokenStore migrates from on first use), the token holder that the
 * push handler and the notification settings read, and the displayer that shows a mapped push
 * message. One instance each.
 */
val notificationsModule = module {
    single { NotificationPreferenceManager(androidContext()) }
    single { NotificationPreferenceMigrationManager(androidContext()) }
    single { NotificationTokenStore(get(), get()) }
    single { NotificationDisplayer(androidContext()) }
}
