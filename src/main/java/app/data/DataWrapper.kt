package app.data

import com.norrivia.social.data.Rooms

/**
 * The loaded public betting rooms as the rooms mappers get them: [data] is null until the rooms
 * have loaded (or when loading them failed), and [rooms] is the same value.
 */
data class DataWrapper(
    val data: Rooms? = null,
) {
    val rooms: Rooms?
        get() = data
}
