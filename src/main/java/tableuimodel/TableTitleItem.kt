package tableuimodel

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * The title row of one table ([tableId]) of a competition's tables page: its country's flag, its
 * [name] and whether it is the live table ([isLive]).
 */
data class TableTitleItem(
    val tableId: String,
    val flag: RemoteFlagViewModel,
    val name: String,
    val isLive: Boolean,
)
