/*
 * Passes only events whose text holds at least one non-whitespace character.
 */
package app.visualization

import io.reactivex.rxjava3.functions.Predicate
import app.sse.EventHolder

object NonBlankEventFilter : Predicate<EventHolder> {

    override fun test(item: EventHolder): Boolean {
        return !item.text.isBlank()
    }
}
