package tablemodel

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * The title row of a competition table: the table's name, whether it is live (the live indicator
 * shows), and the flag of its country, if there is one.
 */
data class TableTitleItem(
    val title: CharSequence?,
    val isLive: Boolean,
    val flag: RemoteFlagViewModel?,
)
