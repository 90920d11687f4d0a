package app.matchdetails.headtohead

import com.peldeto.proto.soccer.HeadersGroup
import com.peldeto.proto.soccer.StandingsRow

/** A header group (column icons and names) of a standings group table. */
internal typealias TableTeamIcon = HeadersGroup

/** One team's row in a standings group table. */
internal typealias TableTeamRanking = StandingsRow
