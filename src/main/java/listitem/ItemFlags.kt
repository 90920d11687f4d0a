package listitem

/**
 * How a list row is drawn beside its neighbours: [isAlignmentEnabled] (the standings' even rows)
 * and [useAlternateBackground] (the squad's odd rows) give it the alternate background,
 * [isHighlightEnabled] marks it (a highlighted team).
 */
data class ItemFlags(
    val isAlignmentEnabled: Boolean = false,
    val isHighlightEnabled: Boolean = false,
    val useAlternateBackground: Boolean = false,
)
