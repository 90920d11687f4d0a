package playbyplaymodel

import com.ixvavan.MatchDetail
import com.norrivia.stats.feature.matchdetails.nba.seldeza.model.SeldeZaState

/** What a match's play-by-play page is built from: the [matchDetail], the user's choices ([state]) and the selected row ([selectedKey]). */
data class SeldeZaInput(
    val matchDetail: MatchDetail,
    val state: SeldeZaState,
    val selectedKey: String?,
)
