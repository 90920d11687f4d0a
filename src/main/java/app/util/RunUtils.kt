package app.util

import mapper.runner.MapperRunner

/** Small helpers of the offer mappers for the optional parts of a screen. */
object RunUtils {

    /** [block]'s result when [condition] holds, else null (the part is left out). */
    @JvmStatic
    fun <T> runIf(block: () -> T, condition: Boolean): T? = if (condition) block() else null

    /**
     * [mapper] applied to [input] through [runner], so that a part that fails to map is left out
     * (null, the error logged by the runner) instead of failing the whole screen.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <I, O> runMapper(runner: MapperRunner, input: I, mapper: (I) -> O): O =
        runner.run(input, mapper) as O
}
