package mappers

import app.gamedetails.GameDetailsPresenter
import io.reactivex.rxjava3.functions.Function
import result.DataResult

/**
 * A mapping of the game details screen, by [kind]: 14 the pair of the details' result and the
 * player's session to the screen's model ([owner]: the presenter, whose mapper maps it); 15 the
 * player's licence check to whether the game may be launched ([owner]: the interactor).
 */
class GameDetailsMapFunction(
    private val kind: Int,
    private val owner: Any,
) : Function<Any, Any> {
    override fun apply(value: Any): Any = when (kind) {
        14 -> {
            val presenter = owner as GameDetailsPresenter
            val pair = value as Pair<*, *>
            presenter.mapper.map(presenter.argsData, pair.first as DataResult<*>, pair.second)
        }
        15 -> value as Boolean
        else -> throw IllegalArgumentException("No game details mapping of kind $kind")
    }
}
