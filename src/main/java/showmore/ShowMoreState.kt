package showmore

/**
 * The "show more" / "see all" row under a stats section: [sectionId] names the section that it
 * expands, [label] is the button text, [argsData] the screen that it opens (null where it only
 * expands the section in place), and [showDivider] draws a divider above it.
 */
data class ShowMoreState(
    val sectionId: String,
    val label: CharSequence,
    val argsData: Any? = null,
    val showDivider: Boolean = false,
    val isExpanded: Boolean = false,
) {
    companion object {
        /** The same row with [showDivider] set. */
        fun copyWith(state: ShowMoreState, showDivider: Boolean): ShowMoreState =
            state.copy(showDivider = showDivider)
    }
}
