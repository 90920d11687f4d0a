package matchdetails

import com.ixvavan.MatchDetail

/** A match's details as the match details screen loads them: the [matchDetail]. */
data class MatchDetailsDomainGeneral(val matchDetail: MatchDetail)
