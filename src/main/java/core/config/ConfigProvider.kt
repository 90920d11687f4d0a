package core.config

/** Gives the app config's stream. */
fun interface ConfigProvider {
    fun observeConfig(): ConfigObservable
}
