/*
 * Groups a room, the social feature config and a dark-theme flag into one mapper input.
 */
package app.social.mapper

import com.norrivia.social.data.Room
import social.SocialFeatureConfig

data class SocialRoomBannerMapperInputModel(
    val room: Room,
    val socialFeatureConfig: SocialFeatureConfig,
    val isDarkTheme: Boolean,
)
