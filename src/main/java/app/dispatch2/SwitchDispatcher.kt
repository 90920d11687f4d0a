package app.dispatch2

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import casino.screenopen.ScreenOpenTracker
import com.norrivia.analytics.model.ScreenOpenGamingCasinoOpen
import model.NotificationSettingsScreen
import model.NotificationSettingsStateHolder
import model.NotificationSettingsUiState
import timber.log.Timber
import com.norrivia.notifications.model.NotificationTokenData
import java.util.Optional
import notification.interactor.NotificationSettingsInteractor
import notification.interactor.NotificationSyncInteractor

/**
 * One callback class for several streams, told apart by [mode]; [owner] is what the callback
 * works on. Written cases:
 * - 3, as a combiner: pairs the latest competition data with the latest social state (the
 *   competition pages of DravaNiaViewModel map the pair);
 * - 12, as an error consumer: the attribution request of the deep-link resolver failed; the
 *   attribution is over ([owner] is its shared "handled" flag) and the error is logged;
 * - 13, as a flat-map: the AppsFlyer REST config of the deep-link resolver goes on to be applied,
 *   through the REST interceptor in [owner] that adds the link's UTM params to its calls.
 * - 4, as a consumer: the casino's screen open ([owner], a ScreenOpenTracker) is logged with its
 *   screen name;
 * - 25, as a consumer: the social notification settings' latest ui state is kept in their
 *   presenter ([owner], a NotificationSettingsStateHolder) before it is mapped for the screen;
 * - 26, as a consumer: the settings' rows (a NotificationSettingsViewModel) go to their screen
 *   ([owner], a NotificationSettingsScreen).
 * - 28, as a consumer: the device's push token is kept in the push settings sync ([owner], a
 *   NotificationSettingsInteractor);
 * - 29, as a consumer: the player's state of the notification sync ([owner], a
 *   NotificationSyncInteractor, whose value is the signed-in player's balance): once no player is
 *   signed in (no balance, and the user signed out), the social users' notification
 *   subscriptions end.
 * The other modes that callers pass (3 as a switch-map of OfferStateHolder, 7)
 * have no case yet: their owners' classes are still missing.
 */
class SwitchDispatcher(
    private val mode: Int,
    private val owner: Any?,
) : Function<Any, Any>, BiFunction<Any, Any, Any>, Consumer<Any> {

    override fun apply(value: Any): Any = when (mode) {
        13 -> Single.just(value)
        else -> throw UnsupportedOperationException("SwitchDispatcher mode $mode is not a function")
    }

    override fun apply(first: Any, second: Any): Any = when (mode) {
        3 -> Pair(first, second)
        else -> throw UnsupportedOperationException("SwitchDispatcher mode $mode is not a combiner")
    }

    override fun accept(value: Any) {
        when (mode) {
            12 -> {
                (owner as Ref.BooleanRef).element = true
                Timber.w(value as? Throwable, "Attribution link failed")
            }
            // The casino's screen-open tracker: the screen's name and open event, logged.
            4 -> (value as ScreenOpenGamingCasinoOpen).let { open ->
                (owner as ScreenOpenTracker).screenOpenAnalyticsLogger.logScreenOpen(open.screenName, open)
            }
            25 -> (owner as NotificationSettingsStateHolder).uiState = value as NotificationSettingsUiState
            26 -> (owner as NotificationSettingsScreen).bind(value)
            28 -> (owner as NotificationSettingsInteractor).notificationToken = value as NotificationTokenData
            29 -> if ((value as? Optional<*>)?.isPresent != true) {
                // No balance: a player signed out, or one whose balance is not loaded yet; only
                // the first ends the subscriptions.
                val interactor = owner as NotificationSyncInteractor
                val user = interactor.userProvider.userChanges.firstElement().blockingGet()
                if (user == null || user.isLoggedOut) interactor.socialUserNotificationManager.clear()
            }
            else -> throw UnsupportedOperationException("SwitchDispatcher mode $mode is not a consumer")
        }
    }
}
