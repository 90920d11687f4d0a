package matchfeed

/** The match feed screen as its callbacks see it: it hands out its presenter. */
interface MatchFeedFragment {
    fun requirePresenter(): Any
}
