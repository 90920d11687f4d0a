package events

import com.norrivia.core.navigation.NavigationKey
import snackbar.SnackbarUiState

/** A one-off event that a presenter sends to its screen ([EventPresenter.sendEvent]). */
sealed interface ScreenEvent

/** Opens the screen [screen] with [args]. */
data class NavigationEvent(val screen: NavigationKey, val args: Any? = null) : ScreenEvent

/** Shows [state] as a snackbar. */
data class SnackbarEvent(val state: SnackbarUiState) : ScreenEvent
