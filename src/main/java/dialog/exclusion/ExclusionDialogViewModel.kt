/*
 * Carries every piece of text an exclusion dialog shows; only the top text may be null, and the
 * bottom list stays mutable.
 */
package dialog.exclusion

import android.text.Spannable

data class ExclusionDialogViewModel(val title: CharSequence,
                                    val topText: CharSequence?,
                                    val middleText: Spannable,
                                    val bottomTextList: MutableList<CharSequence>,
                                    val positiveButtonText: CharSequence,
                                    val negativeButtonText: CharSequence)
