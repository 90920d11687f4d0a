package app.screenopen.model

import com.ixvavan.MatchDetail
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData

/** What a general-sport match's stats screen reports as opened: the loaded match and the screen's args. */
data class SeltaToInput(
    val matchDetail: MatchDetail,
    val argsData: MatchStatsArgsData.General,
)
