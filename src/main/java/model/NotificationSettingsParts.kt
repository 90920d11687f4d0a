package model

/**
 * The presenter side of the social notification settings as their streams' callbacks see it: it
 * keeps the latest [uiState] (the state the screen's rows were mapped from).
 */
interface NotificationSettingsStateHolder {
    var uiState: NotificationSettingsUiState?
}

/**
 * The screen side of the social notification settings as their streams' callbacks see it: it
 * shows [bind]'s view model (a mapper.NotificationSettingsViewModel, handed on untyped).
 */
interface NotificationSettingsScreen {
    fun bind(viewModel: Any?)
}
