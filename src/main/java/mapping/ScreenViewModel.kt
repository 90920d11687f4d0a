package mapping

import com.norrivia.casino.domain.jackpot.model.JackpotPotState

/** The rows of a screen's list (e.g. the lobby's jackpot rows). */
data class ScreenViewModel(val rows: List<Any>)

/** A jackpot with its pots; [jackpotId] opens its details (the jackpot's category id; null: none). */
data class JackpotRow(val name: String, val pots: List<JackpotPotRow>, val jackpotId: String? = null)

/** A pot of a jackpot: amount text, state and the time left until it drops (null: not running). */
data class JackpotPotRow(
    val potId: String?,
    val amount: String?,
    val state: JackpotPotState,
    val timeLeft: String?,
)
