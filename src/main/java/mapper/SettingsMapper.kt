package mapper

import com.norrivia.menu.settings.social.models.SettingsNotificationsSocialChannelGroups
import model.NotificationSettingsUiState

/** Builds the social notification settings screen's rows. */
class SettingsMapper {

    /** The first state of the screen, before the settings have loaded: no rows. */
    fun mapToViewState(): NotificationSettingsViewModel = NotificationSettingsViewModel(emptyList())

    /**
     * One row per group that has a channel on the screen ([NotificationSettingsUiState.channelStates]):
     * on when its first channel is on, with that channel's icon.
     */
    fun mapToViewModel(uiState: NotificationSettingsUiState): NotificationSettingsViewModel {
        val states = uiState.channelStates
        val items = SettingsNotificationsSocialChannelGroups.entries.mapNotNull { group ->
            states.firstOrNull { it.channel in group.channelTypes }?.let { state ->
                NotificationSettingsItem(group, state.icon, state.enabled)
            }
        }
        return NotificationSettingsViewModel(items)
    }
}

/** The rows of the social notification settings screen. */
data class NotificationSettingsViewModel(val items: List<NotificationSettingsItem>)

/** A row: a group of channels, its icon and whether it is on. */
data class NotificationSettingsItem(
    val group: SettingsNotificationsSocialChannelGroups,
    val icon: Int,
    val isEnabled: Boolean,
)
