package com.norrivia.user.feature.profile.model

/**
 * The profile screen's own state: whether a new photo is being uploaded, and the photo picked last
 * (null until the user picks one).
 */
data class ProfileState(
    val isUploadingPhoto: Boolean,
    val pickedPhotoUri: String?,
)
