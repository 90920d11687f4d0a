package model

/** Info row of a special: its bet title and description; the description row shows only when there is one. */
data class SpecialDetailsInfoUiModel(
    val title: String,
    val description: String?,
) {
    val hasDescription: Boolean get() = !description.isNullOrBlank()
}
