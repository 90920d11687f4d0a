package overviewcommon

/**
 * One statistic of a player on his overview: its [title] and its [value], under the [id] of its
 * statistic's type; [isHighlighted] marks it, [isLast] is the last of its group.
 */
data class OverviewStatItem(
    val id: String,
    val title: String,
    val value: String,
    val isHighlighted: Boolean,
    val isLast: Boolean,
)
