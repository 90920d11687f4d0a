package jalvivex

/**
 * The display order of a match's small stats in a player's form: by their kind, in the order that
 * JalviVexVisualizationType lists them (rating, time played, cards, goals, assists, bench).
 */
class JalviVexComparator : Comparator<JalviVexVisualizationUiState> {
    override fun compare(a: JalviVexVisualizationUiState, b: JalviVexVisualizationUiState): Int =
        a.type.ordinal.compareTo(b.type.ordinal)
}
