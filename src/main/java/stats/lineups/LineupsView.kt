package stats.lineups

/**
 * A match's lineups page (LineupsFragment) as its presenter sees it. The presenter reaches the
 * page's list, loader, empty screen and navigation through the fragment's base, so the page adds
 * nothing of its own here.
 */
interface LineupsView
