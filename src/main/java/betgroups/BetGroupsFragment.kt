package betgroups

/** The bet groups screen as its row callbacks see it: it hands out its presenter. */
interface BetGroupsFragment {
    fun requirePresenter(): Any
}
