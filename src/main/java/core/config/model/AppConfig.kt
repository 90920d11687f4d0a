package core.config.model

/** The app config that the core screens read: the client's id and the active bonuses' info link. */
data class AppConfig(
    val clientId: String? = null,
    val activeBonusInfoLink: String? = null,
)
