package com.norrivia.core.fragment.dialog.bottomsheet.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * One option of an options bottom sheet: the [id] reported back when it is tapped, its [text], and
 * an optional leading icon.
 */
@Parcelize
data class BottomSheetDialogItem(
    val id: Int,
    val text: CharSequence?,
    @DrawableRes val iconRes: Int? = null,
) : Parcelable
