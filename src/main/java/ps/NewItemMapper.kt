/*
 * Supplies the add-video row's text, its pixel dimension and the user's UI state through its
 * dependencies.
 */
package ps

import localization.LocalizationManager
import social.feed.SocialUserMapper
import mapper.BaseMapper3 as BaseMapper
import resources.ResourceProvider

class NewItemMapper(
    localizationManager: LocalizationManager,
    val resProvider: ResourceProvider,
    val userMapper: SocialUserMapper,
) : BaseMapper(localizationManager = localizationManager)
