package appbar

import gamesmapper.GamesAppBarMapper
import io.reactivex.rxjava3.functions.Function

/**
 * Maps an app bar's input to its state, by [mode]:
 * - 16 (mapper: GamesAppBarMapper): a GamesAppBarInput to the games lobby's GamesAppBarState.
 */
class AppBarMapFunction(private val mode: Int, private val mapper: Any) : Function<Any, Any> {
    override fun apply(value: Any): Any = when (mode) {
        16 -> (mapper as GamesAppBarMapper).map(value as GamesAppBarInput)
        else -> throw IllegalArgumentException("Unknown app bar mapping $mode")
    }
}
