/*
 * Declares a header mapper holding flag and jersey mappers and passing the localization manager to
 * its BaseMapper3 parent.
 */
package playerdetails2

import mapper.BaseMapper3
import com.norrivia.stats.feature.common.jersey.JerseyViewMapper
import flag.FlagMapper
import localization.LocalizationManager

internal class PlayerHeaderViewMapper(
    private val flagMapper: FlagMapper,
    localizationManager: LocalizationManager,
    private val jerseyViewMapper: JerseyViewMapper,
) : BaseMapper3(localizationManager)
