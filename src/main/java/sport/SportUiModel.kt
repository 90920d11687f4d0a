package sport

/**
 * A sport as lists and headers show it: its stats [id], its localized [name] and its icon
 * ([iconRes], null: the row shows no icon).
 */
data class SportUiModel(
    val id: Int,
    val name: String,
    val iconRes: Int? = null,
)
