package notification.interactor

import com.norrivia.notifications.model.NotificationItemMatch
import com.norrivia.notifications.model.NotificationItemSocialUser
import com.norrivia.notifications.model.NotificationSettings
import com.norrivia.notifications.model.NotificationSportChannels
import com.norrivia.notifications.model.NotificationTokenData
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Function5
import io.reactivex.rxjava3.functions.Predicate
import rest.PushSubscription

/**
 * The steps of the push settings sync (NotificationSettingsInteractor): the followed teams, matches
 * and social users joined into one [FollowedNotifications]; the five inputs joined into one
 * [NotificationSyncState]; the filter that lets through only subscriptions with a push token; and
 * the consumer that logs a failed sync.
 */
object ChatMessageActions {

    /** (team ids, followed matches, followed social users) -> what the player follows. */
    @JvmField
    val combineNotifications: Function3<Any, Any, Any, Any> = Function3 { teams, matches, users ->
        FollowedNotifications(
            teamIds = (teams as List<*>).map { it.toString() },
            matchIds = (matches as List<*>).filterIsInstance<NotificationItemMatch>().map { it.id },
            socialUserIds = (users as List<*>).filterIsInstance<NotificationItemSocialUser>().map { it.userId },
        )
    }

    /**
     * (the player's state, the push token, the sports with their chosen channels, the push
     * settings, what he follows) -> the sync's state. The player's state only starts a new sync
     * when it changes: the player's id is read when the subscription is sent.
     */
    @JvmField
    val combineSettings: Function5<Any, Any, Any, Any, Any, Any> = Function5 { _, token, sports, settings, followed ->
        NotificationSyncState(
            token = token as NotificationTokenData,
            sports = (sports as List<*>).filterIsInstance<NotificationSportChannels>(),
            settings = settings as NotificationSettings,
            followed = followed as FollowedNotifications,
        )
    }

    /** Only a subscription with a push token can be sent. */
    @JvmField
    val settingsFilter: Predicate<Any> = Predicate { (it as PushSubscription).token.isNotBlank() }

    /** A failed sync is logged. */
    @JvmField
    val errorConsumer: Consumer<Throwable> = Consumer { uU.c_2.a.i(it, "Push notification settings sync failed") }
}
