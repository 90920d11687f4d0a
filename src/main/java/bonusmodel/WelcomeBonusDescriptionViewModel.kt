package bonusmodel

/**
 * A description row of a welcome-bonus page.
 */
data class WelcomeBonusDescriptionViewModel(
    val description: CharSequence?,
)
