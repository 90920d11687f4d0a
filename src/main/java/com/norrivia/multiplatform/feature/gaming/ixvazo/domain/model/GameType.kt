/*
 * Domain game kinds, each produced by ApiGameKind.toGameType.
 */
package com.norrivia.multiplatform.feature.gaming.ixvazo.domain.model

public enum class GameType { GENERIC, LIVE, BINGO, GOLDEN_RACE, NSOFT_VIRTUAL }
