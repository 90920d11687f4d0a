package app.jalvedor

import app.offer.odds.MatchEvent

/** Lets only match events through. */
object EventFilter {
    @JvmField
    val INSTANCE: (Any?) -> Boolean = { it is MatchEvent }
}

/** Turns a match event into the match's info ([EventMapperFunction.EVENT_TO_MATCH_MAPPER]). */
object EventMapper {
    @JvmField
    val DEFAULT: (Any?) -> Any? = EventMapperFunction.EVENT_TO_MATCH_MAPPER
}
