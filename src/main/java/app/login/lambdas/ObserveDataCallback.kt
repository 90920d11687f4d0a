package app.login.lambdas

/**
 * The end of the login screen's config stream: each (account config, biometric config) pair has
 * already been kept by the presenter on its way here, so nothing is left to do with it.
 */
class ObserveDataCallback private constructor() : (Any) -> Unit {

    override fun invoke(configs: Any) = Unit

    companion object {
        @JvmField
        val INSTANCE = ObserveDataCallback()
    }
}
