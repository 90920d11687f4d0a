package playermatchui

/** A player's match screen as its callbacks see it: its view model. */
interface PlayerMatchScreen {
    val viewModel: Any
}
