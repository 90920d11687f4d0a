package offer.matchlist

import mvp.BaseListView

/**
 * The live match list screen (one page of the Live tab): it shows the rows that its presenter maps
 * from the live events of one sport.
 */
interface MatchListView : BaseListView
