package ps

import Gd.LocalizationManager
import Ko.SocialUserMapper
import Ld.BaseMapper
import ee.ResourceProvider

/**
 * Supplies the user mapper, localization and dimension lookup for the add-video item.
 */
class NewItemMapper(
    localizationManager: LocalizationManager,
    val resProvider: ResourceProvider,
    val userMapper: SocialUserMapper,
) : BaseMapper(localizationManager = localizationManager)
