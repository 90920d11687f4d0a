package app.bonus.history

import app.bonus.details.BonusSectionUiModel
import app.bonus.details.ExpiredPromotionFooterMapper
import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * Holds the state and footer mappers used for expired promotions.
 */
internal class ExpiredPromotionMappers(
    localizationManager: LocalizationManager,
    val expiredPromotionStateMapper: BonusSectionUiModel,
    val expiredPromotionFooterMapper: ExpiredPromotionFooterMapper,
) : BaseMapper3(localizationManager) {

    /** The label of [key] in the player's language, with its markup. */
    fun translate(key: String): CharSequence = localize(key)
}
