package jackpot

import category.GamesCategory
import com.norrivia.casino.domain.jackpot.model.JackpotPotState
import countdown.DropTime

/** One pot of a jackpot: its id, state, amount and when it must drop. */
data class JackpotPot(
    val id: String?,
    val state: JackpotPotState,
    val amount: Double?,
    val dropTime: DropTime?,
)

/** The jackpot of a games category ([apiCategory]) and its pots. */
data class JackpotCategory(
    val apiCategory: GamesCategory?,
    val name: String?,
    val pots: List<JackpotPot>,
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
