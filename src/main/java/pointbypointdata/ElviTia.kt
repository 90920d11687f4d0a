package pointbypointdata

/**
 * The point-by-point screen's data: the match as the stats service gives it, whose games
 * ([app.match.pages.MatchDetails.elviTiaData]) the screen shows.
 */
typealias ElviTia = app.match.pages.MatchDetails
