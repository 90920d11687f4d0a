package events

import android.app.Activity
import app.error.serial.appKoin
import com.norrivia.core.navigation.NavigationProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import snackbar.SnackbarManager

/**
 * Handles the [ScreenEvent]s of a presenter on the screen of [activity]: a [NavigationEvent] opens
 * its screen through the app's [NavigationProvider], a [SnackbarEvent] goes to the app's
 * [SnackbarManager].
 */
object EventScreen {

    fun handle(activity: Activity?, event: ScreenEvent) {
        when (event) {
            is NavigationEvent -> appKoin().get<NavigationProvider>().navigate(activity, event.screen, event.args, false)
            is SnackbarEvent -> appKoin().get<SnackbarManager>().show(event.state.toMessage())
        }
    }

    /** Subscribes [activity]'s screen to [presenter]'s events on the main thread; dispose to stop. */
    fun observe(presenter: EventPresenter<*>, activity: () -> Activity?): Disposable =
        presenter.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handle(activity(), it) }
}
