package app.matchdetails.headtohead

import com.peldeto.proto.soccer.StandingsRow

/** The standings group that the soccer head-to-head's tournament section shows ([GroupTable]). */
internal typealias TournamentSectionData = GroupTable

/** A row's change of rank since the last round, as the live standings show it ([StandingsChangeProvider]). */
internal val StandingsRow.rankChange: Int?
    get() = StandingsChangeProvider(this, rank)()
