package ui.bingo

import com.norrivia.casino.feature.games.model.LaunchGameArgsData

/** A bingo room as the casino lists show it: its launch arguments (null: not launchable), its name and external id. */
data class BingoGameUiModel(
    val launchArgsData: LaunchGameArgsData?,
    val gameName: CharSequence?,
    val externalGameId: String?,
)
