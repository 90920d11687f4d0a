package settings

import events.EventPresenter
import kotlinx.coroutines.flow.MutableStateFlow
import snackbar.SnackbarUiState

/** The state of the settings screen that its presenter keeps: the [snackbar] to show on a save. */
class SettingsStore(initialSnackbar: SnackbarUiState = SnackbarUiState()) {
    val snackbar: MutableStateFlow<SnackbarUiState> = MutableStateFlow(initialSnackbar)
}

/**
 * The presenter of the social settings: when a setting is saved the screen shows the store's
 * snackbar ([events.SnackbarEvent]).
 */
class SettingsPresenter(
    val store: SettingsStore = SettingsStore(),
) : EventPresenter<Any>()
