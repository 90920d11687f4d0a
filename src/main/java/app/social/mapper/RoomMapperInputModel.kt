/*
 * Groups a room, a static image URL and a dark-theme flag into one mapper input.
 */
package app.social.mapper

import com.norrivia.social.data.Room

data class RoomMapperInputModel(
    val room: Room,
    val staticImageUrl: String,
    val isDarkTheme: Boolean,
)
