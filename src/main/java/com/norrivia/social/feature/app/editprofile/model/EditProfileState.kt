package com.norrivia.social.feature.app.editprofile.model

/** The edit profile form: the fields and the error under the user tag field (null: none). */
data class EditProfileState(
    val name: String,
    val userTag: String,
    val bio: String,
    val avatarUrl: String?,
    val userTagError: CharSequence?,
) {
    companion object {
        /**
         * A copy of [state]; each bit of [keep] (0: name, 1: user tag, 2: bio, 3: avatar,
         * 4: user tag error) keeps the state's own value instead of the one given.
         */
        @JvmStatic
        fun copyOf(
            state: EditProfileState,
            name: String?,
            userTag: String?,
            bio: String?,
            avatarUrl: String?,
            userTagError: CharSequence?,
            keep: Int,
        ): EditProfileState = EditProfileState(
            name = if (keep and 1 != 0) state.name else name.orEmpty(),
            userTag = if (keep and 2 != 0) state.userTag else userTag.orEmpty(),
            bio = if (keep and 4 != 0) state.bio else bio.orEmpty(),
            avatarUrl = if (keep and 8 != 0) state.avatarUrl else avatarUrl,
            userTagError = if (keep and 16 != 0) state.userTagError else userTagError,
        )
    }
}
