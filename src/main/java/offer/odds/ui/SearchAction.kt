package offer.odds.ui

/**
 * An action of the odds search: what the user did to the search field (see SearchTermChanged).
 */
internal sealed class SearchAction

/** The search field was opened. */
internal object SearchOpened : SearchAction()

/** The search was cancelled (its query cleared). */
internal object SearchCancelled : SearchAction()

/** The search field was closed (its query cleared). */
internal object SearchClosed : SearchAction()
