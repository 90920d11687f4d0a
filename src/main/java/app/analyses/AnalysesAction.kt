package app.analyses

/**
 * What the analyses screen's user did and its view model handles, e.g. a click in the feed
 * ([AnalysesFeed]).
 */
interface AnalysesAction
