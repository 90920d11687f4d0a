package app.jalvedor

import kotlin.Pair

// Suspending transform that packs a list and a count into a Pair.
val PAIR_FACTORY: suspend (List<*>, Int) -> Pair<List<*>, Int> =
    { list, count -> Pair(list, count) }
