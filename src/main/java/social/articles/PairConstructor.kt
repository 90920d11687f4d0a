package social.articles

/**
 * Suspending form of the [Pair] constructor.
 */
object PairConstructor : suspend (Set<String>, String) -> Pair<Set<String>, String> {
    /**
     * Lets Pair creation be passed where a suspending two-argument function is expected.
     */
    override suspend fun invoke(first: Set<String>, second: String): Pair<Set<String>, String> = first to second
}
