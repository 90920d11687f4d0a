package profilemodel

/** The rows of the profile list. */
sealed class ProfileRow {
    /** The social profile's header: name, tag and photo, with the edit-profile action. */
    data class SocialHeader(val username: String, val tag: String, val imageUrl: String?, val editText: CharSequence) : ProfileRow()

    /** The invitation to create a social profile. */
    data class JoinSocial(val text: CharSequence) : ProfileRow()

    /** One account detail: its label and value. */
    data class Detail(val label: CharSequence, val value: String) : ProfileRow()
}
