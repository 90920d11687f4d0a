package mapper.runner

import logging.Logger

/**
 * Runs the parts of a screen's mapping, so that one part that fails (a missing label, data of an
 * unexpected shape) leaves that part out instead of failing the whole screen.
 */
interface MapperRunner {

    /** [mapperFunction] applied to [input]; null (and the error logged) when it throws. */
    fun <I, O> run(input: I, mapperFunction: (I) -> O): O?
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
