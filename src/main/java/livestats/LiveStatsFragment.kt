package livestats

/** The live stats screen as its callbacks see it: it hands out its presenter. */
interface LiveStatsFragment {
    fun requirePresenter(): Any
}
