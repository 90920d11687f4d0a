package rooms

/**
 * The presenter of the social rooms list, resolved from the screen's scope.
 */
open class RoomsPresenter
