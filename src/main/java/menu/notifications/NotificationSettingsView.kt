package menu.notifications

import model.NotificationSettingsScreen

/** The social notification settings screen. */
interface NotificationSettingsView : NotificationSettingsScreen {

    /**
     * Shows [viewModel] (a mapper.NotificationSettingsViewModel, as the streams hand it on untyped):
     * the channel groups and whether each is on.
     */
    override fun bind(viewModel: Any?)
}
