package tennismodel

import com.ixvavan.Cup

/**
 * What the first row of a tennis match list offers besides the match: the [cup] the matches
 * belong to (its tournament and season open from the row) and the court surface ([groundType]).
 */
data class MatchActions(
    val cup: Cup?,
    val groundType: GroundTypeItem?,
)
