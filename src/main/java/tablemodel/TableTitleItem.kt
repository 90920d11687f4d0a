package tablemodel

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * The title row of one table ([tableId]) of a competition's tables page: its country's flag, its
 * [name] and whether it is the live table ([isLive], the live indicator shows).
 */
data class TableTitleItem(
    val tableId: String,
    val flag: RemoteFlagViewModel?,
    val name: String,
    val isLive: Boolean,
) {
    /** The table's name ([name]), as the title row shows it. */
    val title: CharSequence
        get() = name
}
