package wellabex

import app.localization.LocalizationManager
import app.mapper.BaseMapper3

/**
 * Declares no mapping of its own; it only exposes roomMapper.
 */
class SocialRoomMapper(
    localizationManager: LocalizationManager,
    val roomMapper: RoomUiMapper
) : BaseMapper3(localizationManager)
