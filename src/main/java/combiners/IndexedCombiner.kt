package combiners

import app.seeall2.SeeAllInput
import app.seeall2.SeeAllPresenter
import com.norrivia.casino.data.model.games.ApiCasinoGame
import com.norrivia.casino.feature.seeall.model.state.SeeAllState
import io.reactivex.rxjava3.functions.Function5

/**
 * Joins the latest values of a screen's streams, by [index]: 1 ([owner]: the see-all presenter)
 * the player, the listed games, the lobby config, the screen's state and the unread count.
 */
class IndexedCombiner(
    private val index: Int,
    private val owner: Any,
) : Function5<Any, Any, Any, Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(user: Any, games: Any, config: Any, state: Any, count: Any): Any = when (index) {
        1 -> SeeAllInput(
            (owner as SeeAllPresenter).argsData,
            user,
            games as List<ApiCasinoGame>,
            config,
            state as SeeAllState,
            count as Int,
        )
        else -> throw IllegalArgumentException("No combiner of index $index")
    }
}
