package bonus

import app.flow.collect2.StateStore
import highlights.SuperBetsHighlightsUiState

/**
 * The bonus section of the app: its highlights state lives in [appStore]; [isHandled] marks that
 * the first value of the section's stream has been handled (DispatchingHandler kind 9 handles
 * only that one).
 */
class BonusSectionUiModel(
    val appStore: StateStore<Any> = StateStore(SuperBetsHighlightsUiState()),
) {
    var isHandled: Boolean = false
}
