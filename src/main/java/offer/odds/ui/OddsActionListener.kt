package offer.odds.ui

/**
 * The listener of the match odds list's clicks as its click functions name it: the same
 * app.match.odds.ActionListener that OddsAdapter hands them (the odds presenter).
 */
internal typealias OddsActionListener = app.match.odds.ActionListener
