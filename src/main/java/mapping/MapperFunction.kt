package mapping

import app.menu.help.HelpFragmentPresenter
import io.reactivex.rxjava3.functions.Function

/**
 * The mapping step of a presenter's stream, picked by [mode]: 2 turns the help screen's version
 * info into its rows (through [owner], the [HelpFragmentPresenter]'s mapper). A mode whose
 * presenter is not in the build yet fails the stream with an IllegalArgumentException.
 */
class MapperFunction(
    private val mode: Int,
    private val owner: Any,
) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (mode) {
        2 -> (owner as HelpFragmentPresenter).mapper.mapListData(value)
        else -> throw IllegalArgumentException("No mapping of mode $mode for ${owner.javaClass.name}")
    }
}
