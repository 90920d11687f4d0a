package feedmapper

import app.flow.HomeCopyableTicket

/** A state of the explore feed screen that its fragment renders (the list state). */
interface ExploreFeedScreenState

/** The explore feed's list state: its [rows], and whether the refresh indicator shows. */
data class ExploreFeedListState(
    val isRefreshing: Boolean,
    val rows: List<ExploreFeedRow>,
) : ExploreFeedScreenState

/** What the explore feed's list is made from: its tickets and the ids of those being copied. */
interface ExploreFeedListInput {
    val feed: List<HomeCopyableTicket>
    val copying: List<String>
}
