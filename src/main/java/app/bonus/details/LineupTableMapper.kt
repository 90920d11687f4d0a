package app.bonus.details

import app.bonus.ui.PromotionHeading
import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * The heading row of an expanded promotion card: the localized rules heading (as
 * app.tagged.TaggedLambda builds it for the promo hub's cards).
 */
class LineupTableMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    fun mapHeading(): PromotionHeading = PromotionHeading(localize("martech.promotion.header_rules"))
}
