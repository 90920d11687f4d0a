package notificationmanager

import io.reactivex.rxjava3.functions.Action

/**
 * A change of [manager]'s settings, picked by [kind]: 0 turns the favourites' notifications on
 * or off ([enabled]).
 */
class NotificationSettingsAction(
    private val manager: NotificationSettingsManager,
    private val enabled: Boolean,
    private val kind: Int,
) : Action {

    override fun run() {
        when (kind) {
            0 -> manager.setFavouritesEnabled(enabled)
            else -> throw IllegalArgumentException("No notification settings change of kind $kind")
        }
    }
}
