package competitions

/**
 * The list adapter of a sport's competitions (the sports tab's competitions page), resolved from the screen's scope.
 */
open class CompetitionsAdapter
