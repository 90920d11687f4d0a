package language.model

/** The language config of the user [username]: the build's bundle id suffix that names it. */
data class LanguageResult(
    val username: String,
    val bundleIdSuffix: String,
)
