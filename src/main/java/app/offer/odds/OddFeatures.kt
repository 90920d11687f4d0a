/*
 * Holds per-odd flags and optional attributes. Every field has a default, so flags start false and
 * the rest start null.
 */
package app.offer.odds

data class OddFeatures (
    val isPreselected: Boolean = false,
    val isNorriVia: Boolean = false,
    val isPellaDex: Boolean = false,
    val isHighlighted: Boolean = false,
    val isSuperExtra: Boolean = false,
    val isSuperKvota: Boolean = false,
    val isElviTia: Boolean = false,
    val isSinglesOnly: Boolean = false,
    val suggestionStatus: String? = null,
    val specifiers: Map<*, *>? = null,
    val specialBetValue: String? = null,
    val isBeltaTix: Boolean = false
)
