/*
 * Serializable section kinds, each carrying a dotted key such as "games.recent" and mapped
 * one-to-one to the domain SectionType.
 */
package com.norrivia.multiplatform.feature.gaming.ixvazo.data.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.domain.model.SectionType
import kotlinx.serialization.Serializable

@Serializable
internal enum class ApiSectionType(val value: String) {
    /**
     * Keys group games and content under prefixes, and they need not echo the name, as
     * "games.generic" here shows. kotlinx still encodes the constant name, not value.
     */
    ALL_GAMES("games.all"),
    FIXED_SET_GAMES("games.generic"),
    RECENTLY_PLAYED_GAMES("games.recent"),
    LOTTO("games.lotto"),
    BINGO("games.bingo"),
    JACKPOTS("games.jackpot"),
    BANNERS("content.banner"),
    QUICK_LINKS("content.quickLink"),
    ;

    /**
     * Branches match by constant, never by value. The when is exhaustive, so a new section needs a
     * SectionType branch.
     */
    internal fun toSectionType(): SectionType = when (this) {
        ALL_GAMES -> SectionType.ALL_GAMES
        FIXED_SET_GAMES -> SectionType.FIXED_SET_GAMES
        RECENTLY_PLAYED_GAMES -> SectionType.RECENTLY_PLAYED_GAMES
        LOTTO -> SectionType.LOTTO
        BINGO -> SectionType.BINGO
        JACKPOTS -> SectionType.JACKPOTS
        BANNERS -> SectionType.BANNERS
        QUICK_LINKS -> SectionType.QUICK_LINKS
    }
}
