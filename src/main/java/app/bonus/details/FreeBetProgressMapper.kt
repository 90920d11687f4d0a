package app.bonus.details

import localization.LocalizationManager
import resources.ResourceProvider

/** Builds the progress text of a free bet (amount or win sum, rate, ticket type and selections) (app.presentation.builders.SwitchLambda does the building). */
class FreeBetProgressMapper(
    localizer: LocalizationManager,
    resources: ResourceProvider,
) : BonusProgressTextFactory(localizer, resources)
