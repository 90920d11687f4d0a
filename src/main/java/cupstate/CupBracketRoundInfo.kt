package cupstate

/** The state of the cup bracket's round on screen ([state]). */
data class CupBracketRoundInfo(
    val state: CupBracketRoundState = CupBracketRoundState(),
)

/**
 * What the user changed in a cup bracket's round: which blocks are expanded (by block id; a block
 * not in the map is collapsed) and which blocks are shown (by id; empty shows the whole round).
 */
data class CupBracketRoundState(
    val blockExpansion: Map<Int?, Boolean> = emptyMap(),
    val selectedBlockIds: List<Int?> = emptyList(),
)
