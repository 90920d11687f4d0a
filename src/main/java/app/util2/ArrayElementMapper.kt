package app.util2

import kotlinx.coroutines.flow.Flow

/**
 * Makes the array that a combine of [flows] collects their latest values in: one slot per flow,
 * all empty. [kind] tells which combine asks for it (0 combine, 1 combine-latest, 2 state).
 */
class ArrayElementMapper(
    private val flows: Array<out Flow<*>>,
    private val kind: Int,
) : () -> Array<Any?> {

    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
