package social.user

/** The social values that the preferences keep between sessions. */
object Prefs {

    /**
     * Whether a dynamic (invite) link still waits to be linked to the user's social profile; set
     * back to false once a sign-up went through.
     */
    data class DynamicLink(val pending: Boolean)
}
