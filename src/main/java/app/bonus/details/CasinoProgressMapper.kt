package app.bonus.details

import localization.LocalizationManager
import resources.ResourceProvider

/** Builds the progress text of a casino bonus (its bet sum or amount) (app.presentation.builders.SwitchLambda does the building). */
class CasinoProgressMapper(
    localizer: LocalizationManager,
    resources: ResourceProvider,
) : BonusProgressTextFactory(localizer, resources)
