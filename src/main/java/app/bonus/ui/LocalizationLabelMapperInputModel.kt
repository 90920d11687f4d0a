/*
 * Inputs for a localized label, with separate font and size resources for the spanned part and for
 * the whole text; both size defaults are the same value.
 */
package app.bonus.ui

import androidx.annotation.DimenRes

data class LocalizationLabelMapperInputModel(
    val spannedTextFontResId: Int = 2130970418,
    @DimenRes
    val spannedTextTextSizeResId: Int = 2131166336,
    val wholeTextFontResId: Int = 2130970625,
    @DimenRes
    val wholeTextTextSizeResId: Int = 2131166336,
    val spannedString: String,
    val localizationKey: String,
    val args: List<String>,
)
