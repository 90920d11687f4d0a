package section.ui

/**
 * Whether the event section shows its home/away filters; sports without home and away teams do
 * not.
 */
data class SectionUiModel(
    val isHomeAwayFilterVisible: Boolean,
)
