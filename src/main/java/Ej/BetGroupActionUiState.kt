package Ej

/**
 * An action on a bet group of the odds page (its footer's pick): the group ([betGroupId]) whose
 * pick goes on the jalvedor, and the analytics event to log once it is there (null: none).
 */
data class BetGroupActionUiState(
    val betGroupId: String,
    val analyticsEventName: String? = null,
)
