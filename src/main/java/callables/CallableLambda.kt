package callables

import app.menu.help.HelpFragmentPresenter
import app.menu2.MenuListPresenter
import java.util.concurrent.Callable
import mapper.SettingsMapper

/**
 * The first state of a menu screen, built off the main thread for Single.fromCallable, picked by
 * [kind]: 7 the help screen's, 11 the main menu's (each from [presenter]'s mapper), 13 the social
 * notification settings' ([presenter] is their mapper). A kind whose
 * presenter is not in the build yet fails the single with an IllegalArgumentException.
 */
class CallableLambda(
    private val kind: Int,
    private val presenter: Any,
) : Callable<Any> {

    override fun call(): Any = when (kind) {
        7 -> (presenter as HelpFragmentPresenter).mapper.mapToViewState()
        11 -> (presenter as MenuListPresenter).mapper.mapToViewState()
        // The push notification settings' own state (title, and whether the system's notifications are off).
        12 -> (presenter as notificationsettings.NotificationsSettingsPresenter).mapper.mapToViewState()
        13 -> (presenter as SettingsMapper).mapToViewState()
        else -> throw IllegalArgumentException("No first state of kind $kind for ${presenter.javaClass.name}")
    }
}
