package app.menu.mapping

import app.menu2.MenuListPresenter
import io.reactivex.rxjava3.functions.Function

/**
 * The mapping step of a presenter's stream, picked by [mode]: 13 turns the main menu's pair of user
 * state and version info into the menu's rows (through [owner], the [MenuListPresenter]'s mapper).
 * A mode whose presenter is not in the build yet fails the stream with an IllegalArgumentException.
 */
class StateMapper(
    private val mode: Int,
    private val owner: Any,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (mode) {
        13 -> {
            val pair = value as Pair<*, *>
            (owner as MenuListPresenter).mapper.mapListData(pair.first, pair.second)
        }
        else -> throw IllegalArgumentException("No state mapping of mode $mode for ${owner.javaClass.name}")
    }
}
