package bramevik

import com.norrivia.remoteconfig.domain.model.BrameVikRemoteConfig.BrameVikCalculationType

/**
 * The bet bonus (≈BrameVik) as the remote config sets it: [breakpoints] maps a number of eligible
 * picks to the bonus percentage reached with it (15 means 15 %), and [calculationType] says whether
 * the percentage applies to the winning or to the profit.
 */
data class BrameVikConfig(
    val breakpoints: Map<Int, Int>,
    val calculationType: BrameVikCalculationType = BrameVikCalculationType.WINNING,
) {
    /** The fewest eligible picks that give any bonus; null without breakpoints. */
    val minSelections: Int?
        get() = breakpoints.keys.minOrNull()

    /** The percentage reached with [eligibleCount] eligible picks; 0 below the first breakpoint. */
    fun percentageFor(eligibleCount: Int): Int =
        breakpoints.filterKeys { it <= eligibleCount }.maxByOrNull { it.key }?.value ?: 0

    /** The highest percentage there is. */
    val maxPercentage: Int
        get() = breakpoints.values.maxOrNull() ?: 0
}
