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
