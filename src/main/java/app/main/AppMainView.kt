package app.main

import com.norrivia.core.navigation.NavigationKey
import snackbar.SnackbarMessage

/**
 * The activity side of AppMainPresenter (the splash and the main screen): it opens the screens
 * and dialogs that the presenter queues, shows snackbar messages, and reports the outcome of
 * AppsFlyer share links.
 */
interface AppMainView {

    /** Opens [screen] with [args] as its arguments. */
    fun navigateTo(screen: NavigationKey, args: Any?)

    fun onSnackbarMessageReceived(message: SnackbarMessage)

    /** A share link was generated; [link] is the link or the generator's log line. */
    fun showAppsFlyerLog(link: String)

    /** Generating a share link failed. */
    fun showAppsFlyerException(throwable: Throwable)
}
