package app.match.pages

/**
 * A loaded match event source ([PeldetoEventSource] or [MatchDetails]): the stats back end's
 * description of the opened match, as the analytics trackers read it. Still loading is no
 * MatchEventSource (see [MatchContext.eventSource]).
 */
sealed interface MatchEventSource
