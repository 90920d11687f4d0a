package app.stats.screens

/**
 * The competition pages, by the name that the page classes extend.
 */
typealias ChatMessageActions = CompetitionPage
