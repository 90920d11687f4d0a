/*
 * Display data for the item: optional title, description and action labels, plus a corner image
 * attribute with a default.
 */
package app.referafriend

import androidx.annotation.AttrRes

data class ReferAFriendItemViewModel(
    val titleLabel: CharSequence?,
    val descriptionLabel: CharSequence?,
    val actionLabel: CharSequence?,
    @AttrRes val cornerImage: Int = 2130969934,
)
