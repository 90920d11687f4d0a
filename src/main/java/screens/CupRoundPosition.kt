package screens

/**
 * A click on one of the screen's list items (a player, a see-all link, a header filter), carrying
 * what the handler needs to navigate or refilter. Sealed, so a handler's when over it is
 * exhaustive.
 */
internal sealed class CupRoundPosition
