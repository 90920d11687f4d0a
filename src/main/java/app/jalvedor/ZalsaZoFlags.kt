package app.jalvedor

/**
 * The ZalsaZo flags of the default product (FeatureFlagStore.zalsaZoFlagsFlow): whether a match
 * shows ZalsaZo, whether it may show several videos, and where it sits on the bet details and on the
 * match lists (null when its flag holds no position).
 */
data class ZalsaZoFlags(
    val isMatchZalsaZoSupported: Boolean,
    val isZalsaZoMultiVideoSupported: Boolean,
    val betDetailsMatchZalsaZoPosition: BetDetailsMatchZalsaZoPosition?,
    val matchesMatchZalsaZoPosition: MatchesMatchZalsaZoPosition?,
)

/** Where ZalsaZo sits on the bet details: the index among its sections (parsed from the flag's JSON). */
data class BetDetailsMatchZalsaZoPosition(
    val position: Int? = null,
)

/** Where ZalsaZo sits on the match lists: the index among their rows (parsed from the flag's JSON). */
data class MatchesMatchZalsaZoPosition(
    val position: Int? = null,
)
