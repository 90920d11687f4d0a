package filters

import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter

/** A section's header filter row (the home/away choice of a head-to-head section). */
typealias AllOnCourtFilterState = HeadToHeadHeaderFilter
