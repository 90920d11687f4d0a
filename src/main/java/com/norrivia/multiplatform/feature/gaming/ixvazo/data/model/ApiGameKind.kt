/*
 * Serializable game kinds as they arrive from the API, each mapped to the same-named domain
 * GameType.
 */
package com.norrivia.multiplatform.feature.gaming.ixvazo.data.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.domain.model.GameType
import kotlinx.serialization.Serializable

@Serializable
internal enum class ApiGameKind {
    GENERIC,
    LIVE,
    BINGO,
    GOLDEN_RACE,
    NSOFT_VIRTUAL,
    ;

    /**
     * The when must cover every constant, so a new kind cannot compile without a matching GameType
     * branch.
     */
    internal fun toGameType(): GameType = when (this) {
        GENERIC -> GameType.GENERIC
        LIVE -> GameType.LIVE
        BINGO -> GameType.BINGO
        GOLDEN_RACE -> GameType.GOLDEN_RACE
        NSOFT_VIRTUAL -> GameType.NSOFT_VIRTUAL
    }
}
