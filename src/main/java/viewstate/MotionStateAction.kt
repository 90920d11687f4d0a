package viewstate

import com.norrivia.casino.data.model.bingo.ApiBingoRoom

/**
 * The bingo rooms' state (casino.live.BingoStateRepository's view state): the rooms of the bingo
 * service's latest message, or none when the message had no list.
 */
data class MotionStateAction(val items: List<ApiBingoRoom>?)
