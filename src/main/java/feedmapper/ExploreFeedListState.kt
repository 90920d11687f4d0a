package feedmapper

import app.flow.HomeCopyableTicket
import app.social.explorefeed.ExploreFeedScreenLabelsState

/** A state of the explore feed screen that its fragment renders (the list state). */
interface ExploreFeedScreenState

/** The explore feed's list state: its [rows], and whether the refresh indicator shows. */
data class ExploreFeedListState(
    val isRefreshing: Boolean,
    val rows: List<ExploreFeedRow>,
) : ExploreFeedScreenState

/** What the explore feed's list is made from: its tickets, the ids of those being copied and its sections' labels. */
interface ExploreFeedListInput {
    val feed: List<HomeCopyableTicket>
    val copying: List<String>
    val labels: ExploreFeedScreenLabelsState
}
