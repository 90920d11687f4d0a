package notification.interactor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import rest.PushSubscription

/**
 * The two steps of the push settings sync of [owner] (a NotificationSettingsInteractor), by [mode]:
 * - 0: the sync's state ([NotificationSyncState]) to the push subscription ([PushSubscription]) that
 *   the interactor's notification mapper makes of it;
 * - 1: a subscription to the work of sending it to the push service (through the interactor's
 *   RestManager) for the player signed in at that moment (none: the device's alone).
 */
@Suppress("UNCHECKED_CAST")
class NotificationSettingsFunction<R : Any>(
    private val owner: NotificationSettingsInteractor,
    private val mode: Int,
) : Function<Any, R> {

    override fun apply(value: Any): R = when (mode) {
        0 -> owner.notificationMapper.mapToSubscription(value as NotificationSyncState)
        else -> {
            val subscription = value as PushSubscription
            owner.userProvider.userChanges
                .firstElement()
                .map { user -> Optional.ofNullable(user.userId) }
                .defaultIfEmpty(Optional.empty())
                .flatMapCompletable { userId ->
                    owner.restManager.updatePushSubscription(subscription.copy(userId = userId.orElse(null)))
                }
        }
    } as R
}
