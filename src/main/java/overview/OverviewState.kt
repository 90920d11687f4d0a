package overview

/** An overview screen's rows, in display order. */
data class OverviewState(val items: List<Any>)
