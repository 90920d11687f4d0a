/*
 * Display state for a section header; the action icon defaults to a fixed drawable resource unless
 * a caller supplies another.
 */
package app.casino.section

import com.norrivia.casino.featurev2.casino.model.SectionHeaderType

data class SectionHeaderUiState(
    val id: String,
    val type: SectionHeaderType,
    val title: String,
    val hasShowAll: Boolean,
    val actionLabel: String,
    // Drawable resource id
    val actionDrawableResId: Int = 2131232360,
)
