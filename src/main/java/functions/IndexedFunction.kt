package functions

import app.seeall2.RECENTLY_PLAYED_ID
import app.seeall2.SeeAllInput
import app.seeall2.SeeAllPresenter
import com.norrivia.casino.data.model.games.ApiCasinoGame
import com.norrivia.casino.feature.seeall.model.SeeAllType
import io.reactivex.rxjava3.functions.Function
import seeallmapping.SeeAllMapper

/**
 * A mapping of the see-all screen's streams, by [index]:
 * - 20 ([owner]: the presenter): the pair of every game and the recently played ones to the games
 *   the screen lists: the recently played for the recently-played section, every game for ALL,
 *   else the games of the category that the screen's id names;
 * - 21 ([owner]: the screen's mapper): the screen's data to what it shows.
 */
class IndexedFunction(
    private val index: Int,
    private val owner: Any,
) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = when (index) {
        20 -> {
            val args = (owner as SeeAllPresenter).argsData
            val (games, recent) = value as Pair<List<ApiCasinoGame>, List<ApiCasinoGame>>
            when {
                args.id == RECENTLY_PLAYED_ID -> recent
                args.type == SeeAllType.ALL -> games
                else -> games.filter { args.id in it.categoryIds.orEmpty() }
            }
        }
        21 -> (owner as SeeAllMapper).map(value as SeeAllInput)
        else -> throw IllegalArgumentException("No mapping of index $index")
    }
}
