package com.norrivia.casino.feature.seeall.model.state

import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.feature.games.model.SelectedGameUiState
import com.norrivia.casino.feature.seeall.model.SeeAllType

/**
 * The see-all screen's own state: the kind of games it lists, the game the player picked last and
 * the launch of it that is under way (null: none).
 */
data class SeeAllState(
    val type: SeeAllType,
    val selectedGameUiState: SelectedGameUiState?,
    val launchingGame: LaunchGameArgsData?,
)
