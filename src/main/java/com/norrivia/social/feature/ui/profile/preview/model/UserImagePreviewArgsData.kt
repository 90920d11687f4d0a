package com.norrivia.social.feature.ui.profile.preview.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of the full-screen preview of a social user's picture: the picture's address. */
@Parcelize
data class UserImagePreviewArgsData(
    val imageUrl: String,
) : Parcelable
