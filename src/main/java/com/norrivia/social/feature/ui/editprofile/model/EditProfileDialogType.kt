package com.norrivia.social.feature.ui.editprofile.model

/**
 * The confirmation dialogs of the profile editor: leaving with unsaved changes, and removing the
 * profile photo. The answer goes back with the type, so the editor knows which one was confirmed.
 */
enum class EditProfileDialogType {
    DISCARD_CHANGES,
    REMOVE_PHOTO,
}
