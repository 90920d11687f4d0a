package user.profile

import core.config.model.AppConfig

/** The profile screen as its presenter drives it: the app config it shows (its client id). */
interface ProfileView {
    fun showConfig(config: AppConfig)
}
