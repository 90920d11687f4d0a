/*
 * Localized base mapper that only holds a RoomUiMapper, adding no mapping itself.
 */
package wellabex

import localization.LocalizationManager
import mapper.BaseMapper3

class RoomStateMapper(
    localizationManager: LocalizationManager,
    val roomMapper: RoomUiMapper
) : BaseMapper3(localizationManager)
