/*
 * Loads the stored push token at construction and replays it to subscribers of tokenSubject.
 */
package app.notifications

import com.norrivia.notifications.model.NotificationTokenData
import com.norrivia.notifications.pref.NotificationPreferenceManager
import com.norrivia.notifications.pref.NotificationPreferenceMigrationManager
import subjects.DeepLinkSubject

class NotificationTokenStore(
    private val preferenceManager: NotificationPreferenceManager,
    preferenceMigrationManager: NotificationPreferenceMigrationManager,
) {

    val tokenSubject: DeepLinkSubject<NotificationTokenData> = DeepLinkSubject.create()

    init {
        var token = preferenceManager.notificationTokenData

        // When no token is stored yet, the legacy value is moved into the current preferences and
        // cleared at its old source, even if that value is null.
        if (token == null) {
            token = preferenceMigrationManager.tokenData
            preferenceManager.notificationTokenData = token
            preferenceMigrationManager.setToken(null)
        }

        // Only a non-null token is emitted; with no token anywhere the subject stays empty.
        token?.let {
            tokenSubject.onNext(it)
        }
    }
}
