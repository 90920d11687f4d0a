package mapper.extensions

import mapper.runner.MapperRunner

/**
 * A part of the mapping whose labels come from the translations: null when it can't be made (a
 * missing label or unexpected data), so the part is left out.
 */
fun <I, O> MapperRunner.resolveTranslation(input: I, mapperFunction: (I) -> O): O? = run(input, mapperFunction)

/**
 * A part of the mapping that the screen can do without: its result, or null (the fallback, the
 * part left out) when it can't be made.
 */
fun <I, O> MapperRunner.resolveFallbackTranslation(input: I, mapperFunction: (I) -> O): O? = run(input, mapperFunction)
