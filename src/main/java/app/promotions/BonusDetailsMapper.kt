package app.promotions

import localization.LocalizationManager
import app.mapper.BaseUiMapper

/**
 * Maps BonusDetailsInput to BonusDetailsUiModel, combining bonus headings with their usages.
 */
class BonusDetailsMapper(
    localizationManager: LocalizationManager,
    private val bonusHeadingMapper: BonusHeadingMapper,
    private val bonusUsagesMapper: WelcomeOfferBonusUsageDialogMapper,
) : BaseUiMapper<BonusDetailsUiModel, BonusDetailsInput>(localizationManager) {

}
