package com.airbnb.lottie

import balancestore.BalanceStoreImpl
import com.norrivia.menu.settings.social.models.SettingsNotificationsSocialChannelGroups
import model.NotificationSettingsStateHolder
import com.norrivia.user.data.model.UserBalance
import java.util.concurrent.Callable

/**
 * A deferred call on [owner] with [value], selected by [kind]. Kind 19 stores the [UserBalance]
 * [value] in the [BalanceStoreImpl] [owner] and gives the stored balance. Kind 10 switches the
 * social notification channel group [value] over in the settings' latest state (their presenter,
 * [owner]): it gives the group's channels, each with the group's new on/off (the opposite of its
 * first channel's now), for the settings to store; it fails while no state has loaded.
 */
class d_2(
    private val owner: Any,
    private val kind: Int,
    private val value: Any?,
) : Callable<Any> {

    override fun call(): Any = when (kind) {
        19 -> (owner as BalanceStoreImpl).update(value as UserBalance)
        10 -> {
            val uiState = (owner as NotificationSettingsStateHolder).uiState
                ?: throw IllegalStateException("The notification settings have not loaded yet")
            val group = value as SettingsNotificationsSocialChannelGroups
            val groupStates = uiState.channelStates.filter { it.channel in group.channelTypes }
            val enable = !(groupStates.firstOrNull()?.enabled ?: false)
            groupStates.map { it.copy(state = enable) }
        }
        else -> throw IllegalArgumentException("Unknown call kind $kind")
    }
}
