package statsmapper

/** [pair]'s two values and [third], as one triple (the filters' options or selections: competition, season, stat). */
fun <A, B, C> combine(pair: Pair<A, B>, third: C): Triple<A, B, C> = Triple(pair.first, pair.second, third)
