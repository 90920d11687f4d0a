/*
 * A bonus name paired with a description that can carry styling spans.
 */
package app.bonus.ui

import android.text.SpannableStringBuilder

internal data class BonusDescriptionUiModel(
    val bonusName: String,
    val description: SpannableStringBuilder
)
