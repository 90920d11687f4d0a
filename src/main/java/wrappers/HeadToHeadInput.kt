package wrappers

import com.ixvavan.HeadToHead
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData

/** A tennis match's head-to-head as loaded, with the page's args. */
data class HeadToHeadInput(val headToHead: HeadToHead, val argsData: HeadToHeadArgsData.Tennis)
