package app.config

/** Where the app's static images are ([imagesBaseUrl], ending in "/") and the language they are made for. */
data class StaticContentConfig(
    val imagesBaseUrl: String,
    val languageCode: String,
)
