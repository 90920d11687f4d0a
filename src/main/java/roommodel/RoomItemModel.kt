package roommodel

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * One betting room as the rooms lists show it: the room's id, type, title and first ticket filter;
 * its configured icon ([hasIconVisible], [iconUrl]) or else, for competition rooms, the
 * competition's flag ([hasFlagVisible], [flagClassModel]); and its promotion badge, if any.
 */
data class RoomItemModel(
    val roomId: String,
    val type: String,
    val title: String,
    val filter: String,
    val hasIconVisible: Boolean,
    val iconUrl: String,
    val hasFlagVisible: Boolean,
    val flagClassModel: RemoteFlagViewModel?,
    val hasPromoBadgeVisible: Boolean,
    val promoBadge: PromoBadge?,
)
