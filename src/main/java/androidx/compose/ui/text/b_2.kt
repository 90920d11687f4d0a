package androidx.compose.ui.text

import countdown.DropTime

/**
 * Deferred computations that screens hand to helpers, by [mode]; each gives the value that its
 * caller expects.
 * - 21 (owner: a pot's DropTime): the time left until the drop, from now.
 * - 16 (owner: any value): the owner itself (a service's lazily reached parser, e.g. BingoService's).
 */
class b_2(
    private val mode: Int,
    private val owner: Any?,
) : () -> Any? {

    override fun invoke(): Any? = when (mode) {
        21 -> (owner as DropTime).timeLeft()
        16 -> owner
        else -> throw IllegalArgumentException("Unknown computation $mode for $owner")
    }
}
