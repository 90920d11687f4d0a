/*
 * Deferred label values from the bonus mapper's current bonusCount: index 0 builds a plus sign and
 * the count before the localized more text, and any other index gives whether the count is
 * positive.
 */
package app.promotions

import app.util2.NumberUtils

class PromotionBonusLabelFunction(private val localizationManager: PromotionBonusMapper,
                                  private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> "+" + localizationManager.bonusCount + " " + localizationManager.localize("martech.hub.card.action_more")
            else -> NumberUtils.isPositive(localizationManager.bonusCount)
        }
    }
}
