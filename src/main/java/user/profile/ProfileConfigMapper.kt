package user.profile

import core.config.model.AppConfig

/** A mapping of the profile's loads, picked by [kind]. Kind 1: the app config as the profile shows it (as it is). */
class ProfileConfigMapper(
    val presenter: ProfilePresenter,
    val kind: Int,
) : (AppConfig) -> AppConfig {

    override fun invoke(config: AppConfig): AppConfig = when (kind) {
        1 -> config
        else -> throw IllegalArgumentException("No profile mapping of kind $kind")
    }
}
