package modal

import androidx.annotation.AttrRes

/**
 * A modal dialog: its [title] and [description], the texts of its primary and secondary actions,
 * and the header image, given as a theme attribute that points at the drawable.
 */
data class BonusDialogUiModel(
    val title: CharSequence?,
    val description: CharSequence?,
    val primaryActionText: CharSequence?,
    val secondaryActionText: CharSequence?,
    @AttrRes val imageAttr: Int,
)
