package profilelist

import localization.LocalizationManager

/**
 * A text of the profile screens, read when it is needed: kind 4 is the error shown under the
 * user tag field when the tag is taken.
 */
class ProfileListLambda(
    private val kind: Int,
    private val localization: LocalizationManager,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> localization.getString(KEY_USER_TAG_TAKEN)
        else -> null
    }

    companion object {
        const val KEY_USER_TAG_TAKEN = "social.profile_edit.user_tag_error_name_taken"
    }
}
