package roomitems

import androidx.annotation.ColorRes
import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * A room row of the rooms list: the [room] it shows and opens, the texts read out for
 * accessibility ([primaryText], then [secondaryText]) and the colour of the room's name.
 */
data class RoomItemUiModel(
    val room: RoomUiModel,
    val primaryText: CharSequence?,
    val secondaryText: CharSequence?,
    @ColorRes val nameTextColor: Int,
)

/**
 * A betting room as a row shows it: its name, its icon (shown when [isIconVisible]) or its
 * competition's flag (shown when [isFlagVisible]).
 */
data class RoomUiModel(
    val id: String,
    val name: String,
    val iconUrl: String?,
    val isIconVisible: Boolean,
    val flagViewModel: RemoteFlagViewModel?,
    val isFlagVisible: Boolean,
)
