package app.config

/** The app settings the menu's profile reads: the support e-mail address ([helpEmail]). */
data class AppConfig(
    val helpEmail: String,
)
