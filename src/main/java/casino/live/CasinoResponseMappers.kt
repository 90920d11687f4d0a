package casino.live

import com.norrivia.casino.data.model.bingo.ApiBingoResponse
import com.norrivia.casino.data.model.quavera.ApiTableStateResponse
import com.norrivia.casino.data.model.quavera.ApiTableStateResponseWrapper
import functions.BiFunction
import functions.Function
import viewstate.MotionStateAction

/**
 * Mapping functions for bingo responses and live casino table states.
 */
class CasinoResponseMappers : Function, BiFunction {

    // bingoResponse -> state holding its list, or none when the response has no list
    override fun apply(t: Any): Any = (t as ApiBingoResponse).items?.let { MotionStateAction(it) } ?: MotionStateAction(null)

    // (tables, tableStateResponseWrapper) -> tables with matching state applied
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: Any, t2: Any): Any {
        // Unchecked casts: wrong element types surface only when elements are read.
        val tables = t1 as List<ApiTableStateResponse>
        val wrapper = t2 as ApiTableStateResponseWrapper
        // Keeps input order and size. A table with no matching id, or a null tableStates, stays
        // unchanged. With duplicate ids the first state wins.
        return tables.map { table ->
            wrapper.tableStates
                ?.firstOrNull { it.tableId == table.tableId }
                ?: table
        }
    }

    /**
     * Two separate instances. Which apply overload runs depends only on how many arguments the
     * caller passes.
     */
    companion object {
        @JvmField
        val bingoMapper = CasinoResponseMappers()

        @JvmField
        val tableStateMerger = CasinoResponseMappers()
    }
}
