/*
 * Supplies the constant key "profile" as a callable, through one shared instance.
 */
package app.social.profile2

class ProfileKeyProvider : () -> String {
    override fun invoke(): String = "profile"

    companion object {
        val PROFILE_INSTANCE = ProfileKeyProvider()
    }
}
