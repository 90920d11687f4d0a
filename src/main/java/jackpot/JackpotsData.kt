package jackpot

import category.GamesCategory
import com.norrivia.casino.domain.jackpot.model.JackpotPotState
import countdown.DropTime
import jackpotactions.JackpotSelectedGame

/** One pot of a jackpot: its id, state, amount and when it must drop. */
data class JackpotPot(
    val id: String?,
    val state: JackpotPotState,
    val amount: Double?,
    val dropTime: DropTime?,
)

/** The jackpot of a games category ([apiCategory]), its pots and the games that play for it. */
data class JackpotCategory(
    val apiCategory: GamesCategory?,
    val name: String?,
    val pots: List<JackpotPot>,
    val games: List<JackpotSelectedGame> = emptyList(),
)

/** The jackpots of the lobby's categories. */
data class JackpotsData(val categories: List<JackpotCategory>) {

    /** The jackpot of the category with [categoryId], if it has one. */
    fun forCategory(categoryId: String?): JackpotCategory? = categories.firstOrNull { it.apiCategory?.id() == categoryId }

    companion object {
        @JvmField
        val EMPTY = JackpotsData(emptyList())
    }
}
