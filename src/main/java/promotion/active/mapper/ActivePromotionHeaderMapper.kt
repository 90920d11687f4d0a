/*
 * Bundles a bonus icon mapper and a bonus label mapper with the localization manager passed to
 * BaseMapper3, and declares no members of its own.
 */
package promotion.active.mapper

import mapper.BaseMapper3
import localization.LocalizationManager
import app.promotions.bonus.BonusIconMapper
import app.promotions.bonus.BonusLabelMapper

class ActivePromotionHeaderMapper(
    localizationManager: LocalizationManager,
    val promotionBonusIconMapper: BonusIconMapper,
    val bonusNameMapper: BonusLabelMapper,
) : BaseMapper3(localizationManager)
