package app.userapi

import app.sse.EventHolder
import io.reactivex.rxjava3.functions.Predicate

/**
 * Passes an event only when isBlank rejects its value.
 */
object NotBlankFilter : Predicate<EventHolder> {
    override fun test(it: EventHolder) = !it.value.isBlank()
}
