package soccerforminput

import com.peldeto.proto.soccer.MatchShort
import com.peldeto.proto.soccer.Team

/** A soccer [match] seen from one [team]'s side (null: no team), whose result for it is asked. */
data class MatchFormInput(
    val match: MatchShort,
    val team: Team?,
)
