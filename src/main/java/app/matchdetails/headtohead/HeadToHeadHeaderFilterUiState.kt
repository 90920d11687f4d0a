package app.matchdetails.headtohead

import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter

/** The header filter of a head-to-head section, as the standings section names it. */
typealias HeadToHeadHeaderFilterUiState = HeadToHeadHeaderFilter
