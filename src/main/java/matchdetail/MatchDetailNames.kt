package matchdetail

import com.ixvavan.MatchDetail

/** The name of the match's tournament, as analytics reports it; null when the match has none. */
val MatchDetail.tournamentName: String?
    get() = tournament?.name
