/*
 * Gives VideoFeedMapper the user mapper it uses for avatar colour and initials.
 */
package ps

import localization.LocalizationManager
import social.feed.SocialUserMapper
import mapper.BaseMapper3 as BaseMapper

class ItemMapper(
    localizationManager: LocalizationManager,
    val userMapper: SocialUserMapper,
) : BaseMapper(localizationManager = localizationManager)
