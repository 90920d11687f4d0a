package matchlist

/** A stats match list screen as its callbacks see it: its view model. */
interface MatchListFragment {
    val viewModel: Lazy<Any>
}
