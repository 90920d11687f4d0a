package app.bets.groups

/**
 * The special details screen as its rows' tap handlers see it (SpecialDetailsClickForwarder,
 * SpecialDetailsItemClickHandler): the view model that takes the taps.
 */
interface SpecialDetailsFragment {
    val viewModel: Any?
}
