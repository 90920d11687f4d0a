package app.combine.transforms

import app.config.BonusConfig
import app.transform.ConfigTransform
import kotlin.coroutines.Continuation

/**
 * The three-way combiners of the config stores, chosen by [kind]: 5 gives the country config
 * store's config ([BonusConfig], as its config transform makes it) once the remote config, the
 * sports flags and the services' status flags have all come, and again at each change; 4 gives the
 * profile feature store's version configuration (app.config2.ProfileFeatureStore.versionState): the
 * remote config, the flags and the config's language, as a [Triple], at each change of any of
 * them. As a suspend transform of a combine of three flows (D.s_2.l0) it runs [invoke] of kind 4.
 */
class CombineLambda(private val owner: Any?, private val extra: Any?, private val kind: Int) :
    Function4<Any?, Any?, Any?, Continuation<Any?>, Any?> {

    constructor(owner: Any?, kind: Int) : this(owner, null, kind)

    fun invoke(config: Any?, flags: Any?, status: Any?): BonusConfig = when (kind) {
        5 -> ConfigTransform(owner!!, 19).invoke(config, flags)
        else -> throw IllegalArgumentException("CombineLambda has no kind $kind")
    }

    override fun invoke(config: Any?, flags: Any?, language: Any?, completion: Continuation<Any?>): Any? = when (kind) {
        4 -> Triple(config, flags, language)
        else -> invoke(config, flags, language)
    }
}
