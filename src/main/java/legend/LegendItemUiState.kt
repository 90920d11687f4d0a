package legend

/**
 * One legend entry: the icon drawn and the text that explains it.
 */
data class LegendItemUiState(
    val res: LegendIcon,
    val text: CharSequence,
) {
    /** The entry's icon (the name the legend row reads). */
    val icon: LegendIcon
        get() = res
}
