package app.match.odds

/**
 * The presenter of the match odds page as OddsFragment and its callbacks name it: the first
 * commit's [MatchOddsPresenter] (every callback casts its receiver to it).
 */
typealias OddsPresenter = MatchOddsPresenter
