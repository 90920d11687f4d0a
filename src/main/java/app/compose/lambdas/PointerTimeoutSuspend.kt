package app.compose.lambdas

import androidx.compose.ui.input.pointer.M_2
import androidx.compose.ui.input.pointer.s_2

class PointerTimeoutSuspend(private val change: s_2) : suspend (M_2) -> s_2 {

    override suspend fun invoke(scope: M_2): s_2 {
        val downTime = change.b
        // Throws NullPointerException if scope.f() returns null; its value is not used.
        scope.f()!!
        // waits for a change at least 40 ms after the initial one
        val deadline = 40L + downTime
        var next: s_2
        // At least one change is always awaited. With a down time of 1000, a change at 1020 is
        // skipped and one at 1040 is returned.
        do {
            next = PointerAwaits.awaitChange(scope)
        } while (next.b < deadline)
        return next
    }
}
