/*
 * Wraps the usages that BonusUsageDialogMapper.mapUsages builds for the wrapped bonus in a
 * BonusUsageDialogUiModel. BonusDetailsMapper reads those usages for each welcome bonus.
 */
package app.promotions

import app.bonususage.BonusUsageDialogMapper
import localization.LocalizationManager
import app.mapper.BaseUiMapper

class WelcomeOfferBonusUsageDialogMapper(
    localizationManager: LocalizationManager,
    private val bonusUsageDialogMapper: BonusUsageDialogMapper,
) : BaseUiMapper<BonusUsageDialogUiModel, BonusUsageWrapper>(localizationManager) {

    override fun transform(input: BonusUsageWrapper): BonusUsageDialogUiModel =
        BonusUsageDialogUiModel(bonusUsageDialogMapper.mapUsages(input.bonus))
}
