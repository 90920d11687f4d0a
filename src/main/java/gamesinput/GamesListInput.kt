package gamesinput

import com.norrivia.casino.feature.games.model.GamesState
import gamesdata.GamesListData
import potsdrop.PotsDropCountdownState

/** One emission of the games list's combined stream; [tick] makes each second a new input. */
data class GamesListInput(
    val data: GamesListData,
    val state: GamesState,
    val potsDrop: PotsDropCountdownState,
    val tick: Long,
)
