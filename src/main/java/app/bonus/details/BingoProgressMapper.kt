package app.bonus.details

import localization.LocalizationManager
import resources.ResourceProvider

/** Builds the progress text of a bingo bonus (its tickets) (app.presentation.builders.SwitchLambda does the building). */
class BingoProgressMapper(
    localizer: LocalizationManager,
    resources: ResourceProvider,
) : BonusProgressTextFactory(localizer, resources)
