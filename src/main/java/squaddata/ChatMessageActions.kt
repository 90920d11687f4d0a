package squaddata

/** The data of a soccer team's squad screen as it was loaded: the team's squad from the soccer stats API. */
typealias ChatMessageActions = com.peldeto.proto.soccer.Squad
