package app.promotions.model

/**
 * The footer of the welcome offer card: the details toggle (its arrow turned 180 while expanded)
 * and the choose-bonus button. [bonusDetailsEnabled] picks the footer's layout.
 */
data class WelcomeOfferFooter(
    val tableId: String,
    val bonusDetailsEnabled: Boolean,
    val detailsLabel: CharSequence,
    val isExpanded: Boolean,
    val arrowRotation: Float,
    val chooseBonusLabel: CharSequence,
)
