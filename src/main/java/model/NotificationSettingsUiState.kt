package model

import com.norrivia.notifications.model.NotificationChannel
import com.norrivia.notifications.model.NotificationChannelState

/**
 * What the social notification settings screen shows: the user's choice per channel
 * ([settings]), the channels that exist ([socialChannels], all on) and the channels the config
 * offers ([configChannels], by their prefix; null offers all).
 */
data class NotificationSettingsUiState(
    val settings: Map<NotificationChannel, Boolean>,
    val socialChannels: List<NotificationChannelState>,
    val configChannels: List<String>?,
) {
    /** The same, from the channels as a stream hands them on untyped (a list of channel states). */
    @Suppress("UNCHECKED_CAST")
    constructor(
        settings: Map<NotificationChannel, Boolean>,
        socialChannels: Any,
        configChannels: List<String>?,
    ) : this(settings, socialChannels as List<NotificationChannelState>, configChannels)

    /** The channels that exist and that the config offers, each on or off as the user chose. */
    val channelStates: List<NotificationChannelState>
        get() = socialChannels
            .filter { configChannels == null || it.channel.prefix in configChannels }
            .map { it.copy(state = settings[it.channel] ?: it.state) }
}
