package bonusmodel

/**
 * The title row above a welcome bonus's usage items.
 */
data class WelcomeBonusUsageTitleViewModel(
    val title: CharSequence?,
)
