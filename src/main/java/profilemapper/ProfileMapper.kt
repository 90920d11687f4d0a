package profilemapper

import app.user.model.SuperBetUser
import localization.LocalizationManager
import profilemodel.ProfileInput
import profilemodel.ProfileRow

/**
 * Maps the profile's input to its rows: the social header (or the invitation to join social when
 * the player has no social profile), then the account details that the player has filled in.
 */
class ProfileMapper(private val localizationManager: LocalizationManager) {

    fun text(key: String): CharSequence = localizationManager.getString(key)

    fun mapProfile(input: ProfileInput): List<ProfileRow> {
        val rows = mutableListOf<ProfileRow>()
        val social = input.socialProfile
        if (social != null) {
            rows += ProfileRow.SocialHeader(
                username = social.user.username,
                tag = social.user.tag,
                imageUrl = social.user.imageUrl,
                editText = text("label_social_edit_profile"),
            )
        } else {
            rows += ProfileRow.JoinSocial(text("label_social_join"))
        }
        val user = input.user as? SuperBetUser ?: return rows
        val data = user.userData
        detail(rows, "label_profile_username", data.username)
        val fullName = listOfNotNull(data.firstName, data.lastName).joinToString(" ").ifBlank { null }
        detail(rows, "label_profile_name", fullName)
        detail(rows, "label_profile_email", data.email)
        detail(rows, "label_profile_country", data.country)
        detail(rows, "label_profile_currency", data.currency ?: input.config.currency)
        return rows
    }

    private fun detail(rows: MutableList<ProfileRow>, key: String, value: String?) {
        if (!value.isNullOrBlank()) rows += ProfileRow.Detail(text(key), value)
    }

    companion object {
        /** The photo can be removed (edited) only when the social profile has one. */
        @JvmStatic
        fun canEdit(input: ProfileInput): Boolean = !input.socialProfile?.user?.imageUrl.isNullOrBlank()
    }
}

/** A deferred text of [mapper]: id 1 is the "remove photo" option of the photo menu. */
class ProfileMapperLambda(private val mapper: ProfileMapper, private val id: Int) : () -> CharSequence? {
    override fun invoke(): CharSequence? = when (id) {
        1 -> mapper.text("label_social_edit_remove_photo")
        else -> null
    }
}
