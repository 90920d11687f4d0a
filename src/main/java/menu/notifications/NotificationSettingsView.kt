package menu.notifications

/** The social notification settings screen. */
interface NotificationSettingsView {

    /**
     * Shows [viewModel] (a mapper.NotificationSettingsViewModel, as the streams hand it on untyped):
     * the channel groups and whether each is on.
     */
    fun bind(viewModel: Any)
}
