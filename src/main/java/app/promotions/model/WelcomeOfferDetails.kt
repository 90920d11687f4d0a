package app.promotions.model

import viewmodel.WelcomeOfferBonusHeading
import viewmodel.WelcomeOfferBonusUsage

/**
 * The expanded welcome offer card: each bonus heading with its usage rows.
 */
data class WelcomeOfferDetails(val bonuses: List<Bonus>?) {
    data class Bonus(
        val heading: WelcomeOfferBonusHeading,
        val usages: List<WelcomeOfferBonusUsage>,
    )
}
