package bonusactions

import highlights.SuperBetsHighlightsUiState

/**
 * The action that tells the bonus section's store that its highlights state changed: dispatched
 * to a store it replaces the held state with [uiState]. [kind] is the id of the action among the
 * section's actions.
 */
class AppBonusRensatorHighlightsUiStateChangedAction(
    val kind: Int,
    val uiState: SuperBetsHighlightsUiState,
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = uiState
}
