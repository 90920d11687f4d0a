package avatar

/** What a user's avatar shows: a picture from a URL, or the default one. */
sealed interface Avatar

/** The picture at [url]. */
data class RemoteAvatar(val url: String) : Avatar

/** The default avatar, for users without a picture or with a hidden one. */
data object DefaultAvatar : Avatar
