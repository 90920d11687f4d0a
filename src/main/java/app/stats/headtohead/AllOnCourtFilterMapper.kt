package app.stats.headtohead

/** The result of a past match for a team (win, draw, loss), as the match rows read it. */
typealias AllOnCourtFilterMapper = MatchFormMapper
