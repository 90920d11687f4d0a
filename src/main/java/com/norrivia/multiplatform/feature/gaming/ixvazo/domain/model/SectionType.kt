/*
 * Domain section kinds, produced by ApiSectionType.toSectionType, and carrying no dotted key
 * themselves.
 */
package com.norrivia.multiplatform.feature.gaming.ixvazo.domain.model

public enum class SectionType {
    ALL_GAMES,
    FIXED_SET_GAMES,
    RECENTLY_PLAYED_GAMES,
    LOTTO,
    BINGO,
    JACKPOTS,
    BANNERS,
    QUICK_LINKS,
}
