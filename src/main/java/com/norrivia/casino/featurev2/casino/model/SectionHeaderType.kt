package com.norrivia.casino.featurev2.casino.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.domain.model.SectionType

/**
 * The kind of a games-lobby section as its header sees it: one entry per domain [SectionType], so
 * a header click can tell which section's "show all" was pressed.
 */
enum class SectionHeaderType {
    ALL_GAMES,
    FIXED_SET_GAMES,
    RECENTLY_PLAYED_GAMES,
    LOTTO,
    BINGO,
    JACKPOTS,
    BANNERS,
    QUICK_LINKS;

    companion object {
        /** The header kind of a section of domain type [type]. */
        fun from(type: SectionType): SectionHeaderType = when (type) {
            SectionType.ALL_GAMES -> ALL_GAMES
            SectionType.FIXED_SET_GAMES -> FIXED_SET_GAMES
            SectionType.RECENTLY_PLAYED_GAMES -> RECENTLY_PLAYED_GAMES
            SectionType.LOTTO -> LOTTO
            SectionType.BINGO -> BINGO
            SectionType.JACKPOTS -> JACKPOTS
            SectionType.BANNERS -> BANNERS
            SectionType.QUICK_LINKS -> QUICK_LINKS
        }
    }
}
