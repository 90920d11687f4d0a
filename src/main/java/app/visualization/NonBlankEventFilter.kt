package app.visualization

import OQ.o_2
import app.sse.EventHolder

object NonBlankEventFilter : o_2<EventHolder> {

    override fun test(item: EventHolder): Boolean {
        // Rejects empty text and text made only of whitespace, such as three spaces.
        return !item.text.isBlank()
    }
}
