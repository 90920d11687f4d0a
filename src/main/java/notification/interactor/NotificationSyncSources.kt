package notification.interactor

import app.jalvedor.SportChannelsRepository
import app.notifications.NotificationTokenStore
import com.norrivia.menu.settings.sports.SportNotificationChannelsStore
import com.norrivia.notifications.model.NotificationTokenData
import org.koin.core.context.GlobalContext

/** The device's push token: the current one (if any), then each new one. */
val NotificationTokenStore.tokenChanges: LQ.n_2<NotificationTokenData>
    get() = LQ.n_2.wrap(tokenSubject)

/** Where the player's choice of each sport's channels is stored (SportNotificationChannelsStore). */
val SportChannelsRepository.dataStore: SportNotificationChannelsStore
    get() = GlobalContext.get().get()

/**
 * subscribeOn with the app's short name (LQ.n_2.M) on a plain RxJava stream (a flow's
 * asObservable): the upstream is subscribed on [scheduler], and the app's short operators follow.
 */
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.M(scheduler: io.reactivex.rxjava3.core.Scheduler): LQ.n_2<T> =
    LQ.n_2.wrap(subscribeOn(scheduler))
