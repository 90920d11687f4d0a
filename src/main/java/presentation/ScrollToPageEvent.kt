package presentation

/** Moves the pager to [page], animated when [smoothScroll] is true. */
data class ScrollToPageEvent(
    val page: Int,
    val smoothScroll: Boolean = true,
) : PageEvent
