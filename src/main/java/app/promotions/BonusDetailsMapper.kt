/*
 * Turns the input's welcome bonuses into a WelcomeOfferDetails with one entry per bonus, in input
 * order. Each entry pairs the heading from bonusHeadingMapper with the usages that
 * bonusUsagesMapper builds from the bonus wrapped in a BonusUsageWrapper.
 */
package app.promotions

import app.promotions.model.WelcomeOfferDetails
import localization.LocalizationManager
import app.mapper.BaseUiMapper

class BonusDetailsMapper(
    localizationManager: LocalizationManager,
    private val bonusHeadingMapper: BonusHeadingMapper,
    private val bonusUsagesMapper: WelcomeOfferBonusUsageDialogMapper,
) : BaseUiMapper<BonusDetailsUiModel, BonusDetailsInput>(localizationManager) {

    /** Each welcome bonus's heading followed by its usage rows. */
    override fun transform(input: BonusDetailsInput): BonusDetailsUiModel =
        WelcomeOfferDetails(
            input.welcomeBonuses.map { bonus ->
                WelcomeOfferDetails.Bonus(
                    heading = bonusHeadingMapper.transform(bonus),
                    usages = bonusUsagesMapper.transform(BonusUsageWrapper(bonus)).usages,
                )
            },
        )
}
