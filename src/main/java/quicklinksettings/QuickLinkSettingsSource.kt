package quicklinksettings

/** The settings quick links are filtered by: the content language and the app session version. */
data class QuickLinkSettingsSource(val language: String, val session: String)
