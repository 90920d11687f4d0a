package coreutils

/** Small helpers the mappers call by name: joining a pair with a third value, joining URL parts. */
object CoreExtensions {

    /** [pair] with [third] added: a Triple of the pair's two values and [third]. */
    @JvmStatic
    fun <A, B, C> combine(pair: Pair<A, B>, third: C): Triple<A, B, C> = Triple(pair.first, pair.second, third)

    /**
     * [path] put under [host] with exactly one slash between them; without a host, [path] as it
     * is. A path that is already an absolute URL is kept.
     */
    @JvmStatic
    fun joinUrl(host: String?, path: String): String {
        if (host == null || path.startsWith("http://") || path.startsWith("https://")) return path
        return host.trimEnd('/') + "/" + path.trimStart('/')
    }
}
