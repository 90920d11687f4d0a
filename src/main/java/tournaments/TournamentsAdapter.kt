package tournaments

/**
 * The list adapter of the tournaments of a competitions list, resolved from the screen's scope.
 */
open class TournamentsAdapter
