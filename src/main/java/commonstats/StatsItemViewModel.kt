package commonstats

/**
 * One statistic row: its name and value, and whether it is highlighted.
 */
data class StatsItemViewModel(
    val name: String,
    val value: String,
    val isSelected: Boolean,
)
