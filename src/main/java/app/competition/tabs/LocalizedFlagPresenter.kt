/*
 * Passes its LocalizationManager up to BaseMapper3 and keeps the FlagMapper in a private property.
 */
package app.competition.tabs

import flag.FlagMapper
import localization.LocalizationManager
import mapper.BaseMapper3

class LocalizedFlagPresenter(
    localizationManager: LocalizationManager,
    private val flagMapper: FlagMapper
) : BaseMapper3(
    localizationManager
)
