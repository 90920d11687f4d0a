package app.combine.transforms

import app.config.BonusConfig
import app.transform.ConfigTransform

/**
 * The three-way combiners of the config stores, chosen by [kind]: 5 gives the country config
 * store's config ([BonusConfig], as its config transform makes it) once the remote config, the
 * sports flags and the services' status flags have all come, and again at each change.
 */
class CombineLambda(private val owner: Any?, private val extra: Any?, private val kind: Int) {

    constructor(owner: Any?, kind: Int) : this(owner, null, kind)

    fun invoke(config: Any?, flags: Any?, status: Any?): BonusConfig = when (kind) {
        5 -> ConfigTransform(owner!!, 19).invoke(config, flags)
        else -> throw IllegalArgumentException("CombineLambda has no kind $kind")
    }
}
