package com.ixvavan

/** What happened to a lineup player during the match (a lineups.ui.LineupPlayerEvent's type). */
enum class LineupPlayerEventType(val value: Int) {
    LINEUPPLAYEREVENTTYPE_UNKNOWN(0),
    LINEUPPLAYEREVENTTYPE_SUBSTITUTION_IN(1),
    LINEUPPLAYEREVENTTYPE_SUBSTITUTION_OUT(2),
    LINEUPPLAYEREVENTTYPE_GOAL(3),
    LINEUPPLAYEREVENTTYPE_YELLOW_CARD(4),
    LINEUPPLAYEREVENTTYPE_RED_CARD(5),
}
