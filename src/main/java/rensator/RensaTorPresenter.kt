package rensator

/**
 * The listener of the RensaTor (bet builder offer) rows of the match odds list, as their click
 * functions name it: the app.match.odds.ActionListener that offer.odds.ui.OddsAdapter hands them
 * (the odds presenter).
 */
typealias RensaTorPresenter = app.match.odds.ActionListener
