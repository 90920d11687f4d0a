package ui.matchdetails.cup

/**
 * The view of the tennis cup page (CupStatsFragment). The presenter reaches the fragment's binding,
 * adapter and navigation through it.
 */
internal interface CupDetailsView
