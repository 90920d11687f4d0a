package dailyspecialsconfig

/** The daily specials' settings: the target (channel) code their files are published under. */
data class IxtaVoConfig(val channel: String)
