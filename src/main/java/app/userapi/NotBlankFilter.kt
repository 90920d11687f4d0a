package app.userapi

import app.sse.EventHolder
import io.reactivex.rxjava3.functions.Predicate
import kotlin.text.A_2

/**
 * Passes an event only when A_2.n rejects its value.
 */
object NotBlankFilter : Predicate<EventHolder> {
    override fun test(it: EventHolder) = !A_2.n(it.value)
}
