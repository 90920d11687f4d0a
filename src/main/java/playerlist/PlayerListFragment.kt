package playerlist

/** A player list screen as its callbacks see it: its view model. */
interface PlayerListFragment {
    val viewModel: Lazy<Any>
}
