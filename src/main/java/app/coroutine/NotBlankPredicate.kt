/*
 * Filters stream events, passing only EventHolders whose json holds a non-whitespace character.
 * PRIMARY and SECONDARY are shared instances, and their two kinds run the same test.
 */
package app.coroutine

import io.reactivex.rxjava3.functions.Predicate
import app.sse.EventHolder

class NotBlankPredicate(
    private val kind: Int,
) : Predicate<Any> {

    override fun test(value: Any): Boolean {
        val holder = value as EventHolder
        val blank = when (kind) {
            0 -> holder.json.isBlank()
            else -> holder.json.isBlank()
        }
        return !blank
    }

    companion object {
        @JvmField
        val PRIMARY: NotBlankPredicate = NotBlankPredicate(0)

        @JvmField
        val SECONDARY: NotBlankPredicate = NotBlankPredicate(1)
    }
}
