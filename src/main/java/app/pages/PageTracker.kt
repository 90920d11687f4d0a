package app.pages

/** Reports the page that a paged screen has opened. */
fun interface PageTracker {
    fun track(page: Any)
}
