package mapper.runner

import logging.Logger

/**
 * Runs the parts of a screen's mapping, so that one part that fails (a missing label, data of an
 * unexpected shape) leaves that part out instead of failing the whole screen.
 */
interface MapperRunner {

    /** [mapperFunction] applied to [input]; null (and the error logged) when it throws. */
    fun <I, O> run(input: I, mapperFunction: (I) -> O): O?

    /**
     * [mapperFunction] applied to [input], a part of the screen named [key] that it can't do
     * without: a failure is logged under [key] and thrown on.
     */
    fun <I, O> run(input: I, key: String, mapperFunction: (I) -> O): O =
        try {
            mapperFunction(input)
        } catch (e: RuntimeException) {
            Logger.e(e, "Mapping of $key failed")
            throw e
        }

    /**
     * [mapperFunction] applied to [input] for the part named [key]; a runner that keeps results
     * ([MapperRunnerWithKey]) gives the kept one again while [input] is unchanged.
     */
    fun <I, O> runCached(input: I, key: String, mapperFunction: (I) -> O): O {
        val keyed = this as? MapperRunnerWithKey ?: return run(input, key, mapperFunction)
        return keyed.runWithKey(key, input, mapperFunction)
    }
}

/**
 * A [MapperRunner] that also keeps the last result of each keyed part: the same [key] with an
 * equal input gives the kept result again without mapping it anew (event cards re-map often, with
 * mostly unchanged competitors).
 */
interface MapperRunnerWithKey : MapperRunner {

    fun <I, O> runWithKey(key: String, input: I, mapperFunction: (I) -> O): O
}

/** The app's runner: failures are logged and give null; keyed results are kept per key. */
class DefaultMapperRunner : MapperRunnerWithKey {

    private val lastResults = HashMap<String, Pair<Any?, Any?>>()

    override fun <I, O> run(input: I, mapperFunction: (I) -> O): O? =
        try {
            mapperFunction(input)
        } catch (e: RuntimeException) {
            Logger.e(e, "Mapping failed for $input")
            null
        }

    @Suppress("UNCHECKED_CAST")
    override fun <I, O> runWithKey(key: String, input: I, mapperFunction: (I) -> O): O {
        synchronized(lastResults) {
            lastResults[key]?.let { (lastInput, lastResult) ->
                if (lastInput == input) return lastResult as O
            }
        }
        val result = mapperFunction(input)
        synchronized(lastResults) { lastResults[key] = input to result }
        return result
    }
}
