package args

import matchargs.MatchDetailsArgsData

/** The args of an event's details screen, under the name the match lists give them. */
typealias EventDetailsArgs = MatchDetailsArgsData
