package app.promotions

import app.bonus.models.Bonus2
import app.mapper.BaseUiMapper
import localization.LocalizationManager
import viewmodel.WelcomeOfferBonusHeading

/** The heading row of one welcome bonus: its title (else its name) and its description. */
class BonusHeadingMapper(localizationManager: LocalizationManager) :
    BaseUiMapper<WelcomeOfferBonusHeading, Bonus2>(localizationManager) {

    override fun transform(input: Bonus2): WelcomeOfferBonusHeading =
        WelcomeOfferBonusHeading(
            heading = input.title ?: input.name.orEmpty(),
            description = input.description.orEmpty(),
        )
}
