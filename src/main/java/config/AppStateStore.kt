package config

import app.session.UserManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import settings.LanguageSettings
import settings.SessionSettings

/**
 * The app state that content requests depend on: whether someone is signed in ([sessionState]),
 * the content language and the app session.
 */
class AppStateStore(
    userManager: UserManager,
    val languageSettings: LanguageSettings,
    val sessionSettings: SessionSettings,
) {
    /** True while a user is signed in: the current value first, then each change. */
    val sessionState: Flow<Boolean> = userManager.userObservable.asFlow().map { it.isLoggedIn }.distinctUntilChanged()
}
