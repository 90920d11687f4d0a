package courtfilters

import filtering.FilterItem

/** A court filter entry (e.g. hard, clay, grass). */
data class CourtFilterItem(val courtFilter: String?) : FilterItem
