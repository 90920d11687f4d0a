/*
 * Groups a data wrapper, a static image URL and a dark-theme flag into one mapper input.
 */
package app.social.mapper

import app.data.DataWrapper

data class SocialRoomMapperInputModel(
    val dataWrapper: DataWrapper,
    val staticImageUrl: String,
    val isDarkTheme: Boolean,
)
