package com.norrivia.social.feature.ui.editprofile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Args of the edit-profile confirmation dialog: which confirmation it asks for. */
@Parcelize
data class EditProfileDialogArgsData(
    val type: EditProfileDialogType,
) : Parcelable
