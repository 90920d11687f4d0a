package app.jalvedor

// Suspending transform that packs two flags and a list into a Triple.
val TRIPLE_FACTORY: suspend (Boolean, Boolean, List<*>) -> Triple<Boolean, Boolean, List<*>> =
    { first, second, list -> Triple(first, second, list) }
