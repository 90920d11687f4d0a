package model

/**
 * Header row of one bet group (a special) on the special details screen: its name, the day and
 * time it is played (null hides the label), and whether its markets are shown. [id] tells the
 * rows apart when the expanded state changes.
 */
data class BetGroupHeaderUiModel(
    val id: String,
    val title: String,
    val dayTime: String?,
    val isExpanded: Boolean,
)
