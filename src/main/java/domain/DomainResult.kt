package domain

/** The domain config of the user [username]: the analytics back end's base URL. */
data class DomainResult(
    val username: String,
    val analyticsBaseUrl: String,
)
