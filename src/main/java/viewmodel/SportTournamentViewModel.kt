package viewmodel

/**
 * A tournament row of a sport's category list: its [name], and whether the player has it
 * selected ([isSelected]).
 */
data class SportTournamentViewModel(
    val name: CharSequence,
    val isSelected: Boolean,
)
