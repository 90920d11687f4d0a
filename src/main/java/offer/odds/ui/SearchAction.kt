package offer.odds.ui

/**
 * An action of the odds search: what the user did to the search field (see SearchTermChanged).
 */
internal sealed class SearchAction
