package app.money.model

/**
 * The deposit limit tracker: the part of the limit used ([usedPercent], at most 100), the limit's
 * text, the highlighted used share, the description and the action's label.
 */
data class DepositLimitState(
    val usedPercent: Int,
    val limitText: CharSequence,
    val highlightedText: CharSequence,
    val description: CharSequence,
    val actionText: CharSequence,
)
