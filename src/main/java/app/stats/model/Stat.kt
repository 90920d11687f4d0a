/*
 * Pairs a stat type with an optional ranking type and title key; toString lists all three fields.
 */
package app.stats.model

import com.ixvavan.PlayerStatsType

data class Stat(
    val statTitleLocalizationKey: String?,
    val statType: PlayerStatsType,
    val rankingType: PlayerStatsType?
) {
    override fun toString(): String =
        "Stat(statTitleLocalizationKey=" + this.statTitleLocalizationKey + ", statType=" + this.statType + ", rankingType=" + this.rankingType + ")"
}
