package sport.competitions

/** What the sport's competitions page shows: its rows, or loading before the sport's tournaments come. */
data class SportCompetitionsUiState(
    val items: List<AbstractSportItemUiModel>,
    val isLoading: Boolean,
)
