package livestate

import app.flow.collect2.StateStore
import com.norrivia.offer.feature.live.model.LiveState

/**
 * The one store of the Live tab's state: every page of the tab (one per sport) reads and writes
 * the same filters and folded groups, so a choice made on one page holds when the user comes back
 * to it.
 */
object DefaultStateStore : StateStore<LiveState>(LiveState())
