package stats

/**
 * The stats side of the match odds page as its list's click handlers reach it
 * (MatchOddsPresenter.matchStatsPresenter): the stats checker (bet planner) analytics, whose
 * logger logs the bet info opened and closed.
 */
typealias MatchStatsPresenter = Ei.BetPlannerAnalyticsManager
