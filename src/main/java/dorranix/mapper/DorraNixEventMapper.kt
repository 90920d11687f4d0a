/*
 * Subclasses BaseMapper3 with a localization manager and holds an EventIconMapper; nothing else.
 */
package dorranix.mapper

import localization.LocalizationManager
import mapper.BaseMapper3

class DorraNixEventMapper(
    localizationManager: LocalizationManager,
    val eventsIconMapper: EventIconMapper,
) : BaseMapper3(
    localizationManager,
)
