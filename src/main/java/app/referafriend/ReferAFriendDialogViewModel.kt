/*
 * Display data for the dialog: an image attribute with a default, an optional title and styled
 * description, and two required action labels.
 */
package app.referafriend

import android.text.Spannable
import androidx.annotation.AttrRes

data class ReferAFriendDialogViewModel(
    @AttrRes val dialogImageAttr: Int = 2130969934,
    val titleLabel: CharSequence?,
    val descriptionLabel: Spannable?,
    val actionPositiveLabel: CharSequence,
    val actionNegativeLabel: CharSequence,
)
