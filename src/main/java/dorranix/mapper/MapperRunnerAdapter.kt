/*
 * Subclasses BaseMapper3 with a localization manager and holds a MapperRunner; it declares nothing
 * else.
 */
package dorranix.mapper

import localization.LocalizationManager
import mapper.BaseMapper3
import mapper.runner.MapperRunner

class MapperRunnerAdapter(
    localizationManager: LocalizationManager,
    val mapperRunner: MapperRunner,
) : BaseMapper3(localizationManager)
