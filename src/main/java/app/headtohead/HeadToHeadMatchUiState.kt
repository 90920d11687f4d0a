/*
 * Holds the labels, optional icon, color attribute and form, and the row flags of one head-to-head
 * match row.
 */
package app.headtohead

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import formmodel.FormItem

/**
 * A null dotFormColorAttr or formUiState hides that view as gone, and groundTypeIconRes is passed
 * to setImageResOrClear.
 */
data class HeadToHeadMatchUiState(
    val itemId: String,
    val dateLabel: CharSequence,
    val teamNamesLabel: CharSequence,
    val scoreLabel: CharSequence,
    @AttrRes val dotFormColorAttr: Int?,
    val formUiState: FormItem?,
    @DrawableRes val groundTypeIconRes: Int? = null,
    val matchDetailsArgsData: MatchDetailsArgsData,
    val isLast: Boolean,
    val isOdd: Boolean,
    val isHighlighted: Boolean,
) {
    /** The row's id, as the list reads it. */
    val matchId: String get() = itemId
}
