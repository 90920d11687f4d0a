package roundselector

/**
 * The round selector of a cup: the position of the current round ([currentIndex]; 0 when none is
 * current), the id of the selected round ([selectedRoundId]) and the [rounds].
 */
data class RoundSelectorState(
    val currentIndex: Int,
    val selectedRoundId: String?,
    val rounds: List<CupRoundUiModel>,
)
