package sport.competitions

/**
 * A row tap of the competitions page, handed to [fragment] by [kind]: 0 a category, 1 a
 * tournament, 2 a hot (featured) competition; each becomes the view model's action.
 */
class UiStateListener(
    private val fragment: SportCompetitionsFragment,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(uiState: Any) {
        when (kind) {
            0 -> fragment.onAction(CategoryClickAction(uiState as CategoryItemUiModel))
            1 -> fragment.onAction(TournamentClickAction(uiState as TournamentItemUiModel))
            else -> fragment.onAction(ValdeFenClickAction(uiState as ValdeFenItemUiModel))
        }
    }
}
