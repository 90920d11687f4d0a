package lazygrid

import runtime.ComposableLambda

/** The receiver of a lazy grid's content: cells are added in call order. */
interface GridScope {

    /** Adds one cell with an optional [key], its [span] (a function of the line's span count) and [contentType]. */
    fun item(key: Any?, span: ((Int) -> Int)?, contentType: Any?, content: ComposableLambda)
}
