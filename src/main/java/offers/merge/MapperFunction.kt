package offers.merge

import mapper.SportPageMapper

/**
 * The mapping step of an offer presenter's stream, picked by [mode]: 2 maps the sports tab pager's
 * combined input through [owner], its [SportPageMapper]. Another mode fails the stream with an
 * IllegalArgumentException.
 */
class MapperFunction(
    private val mode: Int,
    private val owner: Any,
) : (Any) -> Any {

    override fun invoke(value: Any): Any = when (mode) {
        2 -> (owner as SportPageMapper).map(value)
        else -> throw IllegalArgumentException("No mapping of mode $mode for ${owner.javaClass.name}")
    }
}
