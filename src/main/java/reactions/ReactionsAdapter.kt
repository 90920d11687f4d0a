package reactions

/**
 * The list adapter of the reactions given to a ticket or a comment, resolved from the screen's scope.
 */
open class ReactionsAdapter
