package app.bonus.details

import localization.LocalizationManager
import resources.ResourceProvider

/** Builds the progress text of free spins (app.presentation.builders.SwitchLambda does the building). */
class FreeSpinsDetailsMapper(
    localizer: LocalizationManager,
    resources: ResourceProvider,
) : BonusProgressTextFactory(localizer, resources)
