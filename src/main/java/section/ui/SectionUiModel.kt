package section.ui

/**
 * Whether the event section shows its home/away filters; sports without home and away teams do
 * not.
 */
data class SectionUiModel(
    val isHomeAwayFilterVisible: Boolean,
) {
    /** Whether the section's home/away filter shows, as the last-matches sections read it. */
    val isEnabled: Boolean get() = isHomeAwayFilterVisible

    /** Whether the section's home/away filter shows, as the performance section reads it. */
    val isVisible: Boolean get() = isHomeAwayFilterVisible
}
