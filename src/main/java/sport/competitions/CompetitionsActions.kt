package sport.competitions

import ui.ActionData

/** The user tapped the category row [uiState]: its tournaments open or close. */
data class CategoryClickAction(val uiState: CategoryItemUiModel) : ActionData

/** The user tapped the tournament row [uiState]. */
data class TournamentClickAction(val uiState: TournamentItemUiModel) : ActionData

/** The user tapped the hot (featured) competition [uiState]. */
data class ValdeFenClickAction(val uiState: ValdeFenItemUiModel) : ActionData
