package app.bonus.details

import localization.LocalizationManager
import resources.ResourceProvider

/** Builds the progress text of a bet bonus row of the active bonuses list (bet amount, then its conditions) (app.presentation.builders.SwitchLambda does the building). */
class BonusRowActionAlt(
    localizer: LocalizationManager,
    resources: ResourceProvider,
) : BonusProgressTextFactory(localizer, resources)
